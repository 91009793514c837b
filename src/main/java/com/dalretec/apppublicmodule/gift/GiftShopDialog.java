/*
 * Shows a bottom gift-shop dialog. The static show methods check the network, put the receiver
 * JSON, forward id, scene and spend into the arguments, and show a DialogFragment that hosts
 * GiftShopFragment as a child. That fragment loads the wallet and gift list, splits gifts into
 * pages of eight shown as GiftPagerFragment grids in a ViewPager, and lets the user pick a
 * receiver from a saved recent list or a paged follow list. Sending goes through GiftService. A
 * result for a gift whose animType is "multi" becomes the combo gift, is stored in preferences,
 * and is kept alive by the shared CountDownHelper countdown until it finishes. The preference keys
 * LAST_COMBO_GIFT and LAST_TEAM_USER carry combo and recent-receiver state over to the next
 * opening of the dialog.
 */
package com.dalretec.apppublicmodule.gift;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pingan.baselibs.base.BaseFragment;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.utils.ViewAnimUtils;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.apppublicmodule.DialogHelper;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.R2;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.service.GiftService;
import com.dalretec.apppublicmodule.service.GiftServiceManager;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.modellib.user.FriendApi;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.modellib.data.model.FriendInfo;
import com.dalretec.modellib.data.model.FriendListResult;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftSendResult;
import com.dalretec.modellib.data.model.IconConfig;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.IconItem;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.net.response.ApiObserver;
import com.viewpagerindicator.CirclePageIndicator;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Dialog shell: it copies its arguments into fields in onCreate and passes the listener, speed
 * provider and spend to a new GiftShopFragment each time its view is created.
 */
public class GiftShopDialog extends DialogFragment {
    private static final String KEY_SCENE = "scene";
    private static final String KEY_RECEIVER = "receiver";
    private static final String KEY_FORWARD = "forward";
    private static final String KEY_SPEND = "spend";

    /**
     * receiver is a FriendInfo serialized as JSON. forward is the id passed to
     * GiftService.sendGift, and initReceiver may fill it in when it was not supplied.
     */
    private String receiver;
    private String forward;
    private int scene;
    /**
     * Amount removed from the loaded balance in deductBalance, and subtracted from the provider's
     * speed when funds are checked before a send.
     */
    private int spend = 0;

    private SpeedProvider speedProvider;
    private GiftShopListener listener;
    private GiftShopFragment shopFragment;

    /**
     * Passes a null forward, so the forward key is never stored and initReceiver later sets
     * forward to the parsed receiver's userid.
     */
    public static GiftShopDialog show2(Context context, String receiver, int spend, int scene, GiftShopListener listener, SpeedProvider speedProvider) {
        return showWithForward(context, null, receiver, spend, scene, listener, speedProvider);
    }

    /**
     * 展示礼物弹窗，无网络时返回 null
     */
    public static GiftShopDialog showWithForward(Context context, String fw, String receiver, int spend, int scene, GiftShopListener listener, SpeedProvider speedProvider) {
        // Without a network nothing is created and null is returned, so callers must handle a null
        // dialog.
        if (!NetworkUtil.isNetAvailable(context)) {
            ToastUtil.showToast(context.getString(R.string.network_is_not_available));
            return null;
        }
        Bundle arguments = new Bundle();
        arguments.putString(KEY_RECEIVER, receiver);
        // Forward is stored only when non-empty; onCreate then reads null for a missing key.
        if (!TextUtils.isEmpty(fw)) {
            arguments.putString(KEY_FORWARD, fw);
        }
        arguments.putInt(KEY_SCENE, scene);
        arguments.putInt(KEY_SPEND, spend);
        GiftShopDialog dialog = new GiftShopDialog();
        dialog.setArguments(arguments);
        // The listener and provider live only in fields, not in the arguments bundle, so they must
        // be set before show for onCreateView to hand them to the child fragment.
        dialog.setListener(listener);
        dialog.setSpeedProvider(speedProvider);
        // The context must be a FragmentActivity; any other Context fails this cast with a
        // ClassCastException.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
        return dialog;
    }

    public void setListener(GiftShopListener listener) {
        this.listener = listener;
    }

    public void setSpeedProvider(SpeedProvider speedProvider) {
        this.speedProvider = speedProvider;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        if (listener != null) {
            listener.onShowDialog();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onGiftDisMiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with theme 0, so the look comes from the layouts and the window tweaks
        // in onActivityCreated.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        Bundle arguments = getArguments();
        if (arguments != null) {
            receiver = arguments.getString(KEY_RECEIVER);
            forward = arguments.getString(KEY_FORWARD);
            // Missing keys default to scene 1 and spend 0.
            scene = arguments.getInt(KEY_SCENE, 1);
            spend = arguments.getInt(KEY_SPEND, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout only provides R.id.container, into which the real content fragment
        // is added.
        View view = inflater.inflate(R.layout.framelayout_container, container, false);
        shopFragment = new GiftShopFragment();
        shopFragment.setListener(listener);
        shopFragment.setSpeedProvider(speedProvider);
        shopFragment.setSpend(spend);
        // commitAllowingStateLoss lets the add go through even if the host state has already been
        // saved, instead of throwing.
        getChildFragmentManager().beginTransaction().add(R.id.container, shopFragment).commitAllowingStateLoss();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The Dialog exists by this callback, so outside touches dismiss it, and the window
        // attributes are given full width and bottom gravity.
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
        }
    }

    /**
     * Content fragment of the dialog. It also listens to the shared countdown that limits how long
     * a combo stays available.
     */
    public static class GiftShopFragment extends BaseFragment implements CountDownHelper.CountDownListener {

        /**
         * Gifts per pager page; with the four grid columns of GiftPagerFragment this gives two
         * rows per page.
         */
        private static final int PAGE_SIZE = 8;

        @BindView(R2.id.tv_rest_money)
        TextView tvRestMoney;
        @BindView(R2.id.pager)
        ViewPager pager;
        @BindView(R2.id.indicator)
        CirclePageIndicator indicator;
        @BindView(R2.id.btn_send)
        Button btnSend;
        @BindView(R2.id.rl_wrap)
        RelativeLayout rl_wrap;
        @BindView(R2.id.rv_nick)
        RecyclerView rv_nick;
        @BindView(R2.id.rv_nick_local)
        RecyclerView rv_nick_local;
        @BindView(R2.id.ll_rec_user)
        LinearLayout ll_rec_user;
        @BindView(R2.id.iv_rec)
        ImageView iv_rec;
        @BindView(R2.id.iv_gift_select)
        ImageView iv_gift_select;
        @BindView(R2.id.tv_time)
        TextView tv_time;
        @BindView(R2.id.btn_combo)
        View btn_combo;
        @BindView(R2.id.tv_friend_tips)
        TextView tv_friend_tips;
        @BindView(R2.id.tv_local_tips)
        TextView tv_local_tips;
        @BindView(R2.id.tv_gift_hint)
        TextView tv_gift_hint;
        @BindView(R2.id.tv_nick)
        TextView tv_nick;
        @BindView(R2.id.tv_user_title)
        TextView tv_user_title;
        @BindView(R2.id.scrollView)
        NestedScrollView scrollView;

        private GiftPagerAdapter pagerAdapter;
        /**
         * Local copy of the account. It is lowered by spend on load and by each gift price, and
         * raised by send rewards.
         */
        private UserAccount userWallet;
        private FriendInfo selectedUser;
        /**
         * Recent receivers, most recent first, mirrored in the LAST_TEAM_USER preference by
         * saveTeamUsers.
         */
        private List<FriendInfo> teamUsers;
        private ReceiverAdapter nickAdapter;
        private ReceiverAdapter localAdapter;
        /**
         * Set only by showSelectedUser; sendGift refuses to send while it is empty.
         */
        private String receiverId;
        /**
         * Async callbacks check this reference and return early once the dialog is gone.
         */
        private WeakReference<GiftShopDialog> dialogRef;
        private GiftShopListener listener;
        private SpeedProvider speedProvider;
        private int spend = 0;
        /**
         * Multiplier sent as gift.multi_amount: 1 after a reset, and incremented before each combo
         * send.
         */
        private int combo = 1;
        /**
         * Result of the last "multi" send; null means no combo is active.
         */
        private GiftSendResult comboGift;
        private boolean forwardEmpty;
        /**
         * Paging offset for the follow list, equal to the number of friends loaded so far.
         */
        private int mOffset = 0;

        public void setSpend(int spend) {
            this.spend = spend;
        }

        public void setListener(GiftShopListener listener) {
            this.listener = listener;
        }

        public void setSpeedProvider(SpeedProvider speedProvider) {
            this.speedProvider = speedProvider;
        }

        /**
         * With a combo gift, this restores its multiplier and shows the combo button, optionally
         * with a 1500 ms slide-fade; without one, it resets to the plain send state.
         */
        private void updateCombo(boolean hasAnim) {
            if (comboGift == null) {
                resetCombo();
            } else {
                // Continues from the stored count; for example, a stored multi_amount of 3 makes
                // the next combo press send 4.
                combo = comboGift.multi_amount;
                if (hasAnim) {
                    ViewAnimUtils.createSlideFade(btn_combo, 0.0F, 0.0F, 1500, 0).start();
                }
                showComboState();
            }
        }

        /**
         * Needs a non-null comboGift with info.gift, because it loads that gift's image.
         */
        private void showComboState() {
            btn_combo.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.INVISIBLE);
            ImageLoader.load(comboGift.info.gift.src, iv_gift_select, ImageView.ScaleType.CENTER_INSIDE);
        }

        /**
         * Clears the UI, the multiplier, the countdown registration and the stored combo, but
         * leaves the comboGift field as it is; setSelectedGift nulls it separately.
         */
        private void resetCombo() {
            btn_combo.setVisibility(View.GONE);
            btnSend.setVisibility(View.VISIBLE);
            combo = 1;
            CountDownHelper.getInstance().removeListener(this);
            PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
        }

        /**
         * Does nothing without a combo gift, so callers that end a combo call this before nulling
         * comboGift.
         */
        private void sendComboEndMsg() {
            GiftService sender = GiftServiceManager.getGiftService();
            if (sender != null && comboGift != null) {
                sender.sendComboEndMsg();
            }
        }

        @Override
        public int getContentViewId() {
            return R.layout.fragment_gift_shop;
        }

        @Override
        public void initView() {
            // The balance line shows an empty value until the account load fills it in.
            tvRestMoney.setText(getString(R.string.format_rest_money_coin, ""));
            initRecyclerViews();
            // 初始化
            rl_wrap.setVisibility(View.GONE);
            tv_nick.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tv_nick.getPaint().setAntiAlias(true);//抗锯齿
            pagerAdapter = new GiftPagerAdapter();
            pager.setAdapter(pagerAdapter);
            indicator.setViewPager(pager);

            // Restores the combo from the last session; initReceiver must run after this and after
            // initRecyclerViews, because it reads comboGift and fills localAdapter.
            comboGift = GsonUtils.fromJson(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.LAST_COMBO_GIFT, ""), GiftSendResult.class);
            initReceiver();
        }

        /**
         * Both lists are vertical and only the follow list pages; nested scrolling is off so the
         * enclosing NestedScrollView does the scrolling.
         */
        private void initRecyclerViews() {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rv_nick.setLayoutManager(linearLayoutManager);
            rv_nick_local.setLayoutManager(layoutManager);
            nickAdapter = new ReceiverAdapter();
            localAdapter = new ReceiverAdapter();
            nickAdapter.setOnLoadMoreListener(new LoadMoreListener(), rv_nick);
            nickAdapter.setLoadMoreView(new GiftLoadMoreView());
            nickAdapter.setOnItemClickListener(new ItemClickListener());
            localAdapter.setOnItemClickListener(new ItemClickListener());
            rv_nick_local.setNestedScrollingEnabled(false);
            rv_nick_local.setAdapter(localAdapter);
            rv_nick.setNestedScrollingEnabled(false);
            rv_nick.setAdapter(nickAdapter);
        }

        /**
         * Each load-more request fetches the next page starting at mOffset.
         */
        private class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
            @Override
            public void onLoadMoreRequested() {
                loadFriendList();
            }
        }

        // 点击昵称选择用户
        private class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter == null || adapter.getData() == null) {
                    return;
                }
                selectedUser = (FriendInfo) adapter.getData().get(position);
                if (selectedUser == null) {
                    return;
                }

                // 发送combo结束消息
                if (comboGift != null && !comboGift.info.to.equals(Collections.singletonList(selectedUser.userid))) {
                    resetCombo();
                    sendComboEndMsg();
                }

                showSelectedUser();
                // Returns to the top and closes the receiver overlay once a pick is made.
                scrollView.scrollTo(0, 0);
                rl_wrap.setVisibility(View.GONE);
            }
        }


        // 扣除用户本地的余额
        public void deductBalance() {
            if(userWallet != null) {
                if (userWallet.gold >= spend) {
                    userWallet.gold -= spend;
                } else {
                    userWallet.gold = 0;
                }
                refreshBalanceText();
            }
        }

        /**
         * Called from async callbacks, so it updates the text only while the fragment is attached;
         * callers make sure userWallet is non-null.
         */
        private void refreshBalanceText() {
            if (isAdded()) {
                tvRestMoney.setText(getString(R.string.format_rest_money_coin, String.valueOf(userWallet.gold)));
            }
        }

        /**
         * Makes the pick the send target and refreshes the recent list from teamUsers, which may
         * have just been reordered or updated.
         */
        private void showSelectedUser() {
            tv_nick.setText(selectedUser.nickname);
            ImageLoader.loadCircle(selectedUser.avatar, iv_rec);
            iv_rec.setVisibility(View.VISIBLE);
            tv_user_title.setVisibility(View.VISIBLE);
            receiverId = selectedUser.userid;
            if (teamUsers != null && !teamUsers.isEmpty()) {
                localAdapter.setNewData(teamUsers);
                localAdapter.notifyDataSetChanged();
                showLocalUsers(true);
            }
        }

        private void loadFriendList() {
            // Requests 20 follows starting at the current offset.
            UserRepository.getFollowList(String.valueOf(mOffset), String.valueOf(20))
                    .subscribe(new ApiObserver() {

                        // Size of the page bound in onNext. onComplete uses it to end or continue
                        // paging and to advance the offset.
                        private int loadedCount;

                        @Override
                        public void onNext(Object o) {
                            bindFriends((FriendListResult) o);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            if (dialogRef.get() == null) {
                                return;
                            }
                            nickAdapter.loadMoreFail();
                        }

                        public void bindFriends(FriendListResult friends) {
                            // A null result leaves loadedCount at 0, so onComplete then ends
                            // paging.
                            if (friends == null || friends.list == null) {
                                return;
                            }
                            List<FriendInfo> friendList = friends.list;
                            loadedCount = friendList.size();
                            if (dialogRef.get() == null) {
                                return;
                            }
                            // Only an empty first page swaps the list for the no-friends tip;
                            // empty later pages just end paging.
                            if (loadedCount <= 0 && mOffset <= 0) {
                                if (rv_nick != null) {
                                    rv_nick.setVisibility(View.GONE);
                                }
                                if (tv_friend_tips != null) {
                                    tv_friend_tips.setVisibility(View.VISIBLE);
                                }
                                return;
                            }
                            nickAdapter.addData(friendList);
                            // Replaces cached recent-receiver entries with the fresher follow data
                            // by matching userid. The change stays in memory and is not written
                            // back to preferences here.
                            if (teamUsers != null && !teamUsers.isEmpty() && !friendList.isEmpty()) {
                                for (int k = 0; k < friendList.size(); k++) {
                                    FriendInfo friendUser = friendList.get(k);
                                    for (int i = 0; i < teamUsers.size(); i++) {
                                        if (friendUser.userid.equals(teamUsers.get(i).userid)) {
                                            teamUsers.set(i, friendUser);
                                        }
                                    }
                                }
                            }
                            if (rv_nick != null) {
                                rv_nick.setVisibility(View.VISIBLE);
                            }
                            if (tv_friend_tips != null) {
                                tv_friend_tips.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (dialogRef.get() == null) {
                                return;
                            }
                            if (loadedCount == 0) {
                                nickAdapter.loadMoreEnd();
                            } else {
                                nickAdapter.loadMoreComplete();
                            }
                            mOffset += loadedCount;
                        }
                    });
        }

        @Override
        public void init() {
            if (isAdded()) {
                loadData();
            }
            CountDownHelper.getInstance().addListener(this);
        }

        // 加载余额和礼物列表
        private void loadData() {
            // The READ_CACHE preference decides whether the account may come from cache.
            PayApi.loadAccount(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                    .subscribe(new ApiObserver() {
                        @Override
                        public void onNext(Object o) {
                            bindWallet((UserAccount) o);
                        }

                        // Stores the new wallet and then subtracts spend from it via
                        // deductBalance.
                        public void bindWallet(UserAccount userWallet) {
                            GiftShopFragment.this.userWallet = userWallet;
                            deductBalance();
                        }

                        @Override
                        public void onError(String msg) {
                        }
                    });
            FriendApi.loadModels(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false), "")
                    .subscribe(new ApiObserver() {
                        @Override
                        public void onNext(Object o) {
                            bindGifts((List<Gift>) o);
                        }

                        // For example, 19 gifts give pages [0,8), [8,16) and [16,19), three pages;
                        // an empty list gives none. Each page is a subList view over the loaded
                        // list.
                        public void bindGifts(List<Gift> gifts) {
                            // split list of gifts for each page.
                            List<List<Gift>> giftPages = new ArrayList<>();
                            for (int i = 0; i < gifts.size(); i += PAGE_SIZE) {
                                int end = i + PAGE_SIZE;
                                if (end >= gifts.size()) {
                                    end = gifts.size();
                                }
                                giftPages.add(gifts.subList(i, end));
                            }
                            pagerAdapter.setData(giftPages);
                            pagerAdapter.notifyDataSetChanged();
                            // Without a bound pager the data is kept in the adapter only;
                            // otherwise the adapter is reattached and the indicator refreshed so
                            // the new page count shows.
                            if (pager == null) {
                                return;
                            }
                            pager.setAdapter(pagerAdapter);
                            indicator.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(String msg) {
                        }
                    });
        }

        private void initReceiver() {
            tv_nick.setText("请选择收礼人");
            // The parent must be a GiftShopDialog. dialogRef is set here, before loadFriendList at
            // the end, whose callbacks read it.
            GiftShopDialog dialog = (GiftShopDialog) getParentFragment();
            dialogRef = new WeakReference<>(dialog);
            // 有收礼人时解析为用户
            if (!TextUtils.isEmpty(dialog.receiver)) {
                // A preset receiver is a FriendInfo JSON. A combo is kept only if it targets that
                // same single user.
                FriendInfo user = GsonUtils.fromJson(dialog.receiver, FriendInfo.class);
                if (user != null) {
                    selectedUser = user;
                    if (comboGift != null) {
                        if (comboGift.info.to.equals(Collections.singletonList(selectedUser.userid))) {
                            updateCombo(true);
                        } else { // 不是同一目标人，重置combo
                            resetCombo();
                            sendComboEndMsg();
                        }
                    } else {
                        resetCombo();
                    }

                    // Without a forward id the receiver's own id becomes forward and the picker
                    // row stays unclickable; with one, recent users load and the picker is
                    // enabled.
                    forwardEmpty = TextUtils.isEmpty(dialog.forward);
                    if (forwardEmpty) {
                        dialog.forward = user.userid;
                    } else {
                        loadLocalUsers();
                    }
                    // Moves the preset receiver to the front of the recent list and saves the list
                    // before showing it.
                    saveTeamUsers();
                    showSelectedUser();
                } else {
                    // An unparsable receiver leaves no one selected, so only the send button shows
                    // and sending asks for a receiver.
                    btnSend.setVisibility(View.VISIBLE);
                }
            } else {
                // 加载本地缓存用户
                loadLocalUsers();
                // With no preset receiver, a pending combo is resumed only for the most recent
                // receiver, because saveTeamUsers always inserts at index 0.
                if (comboGift != null && teamUsers != null && !teamUsers.isEmpty()) {
                    selectedUser = teamUsers.get(0);
                    if (comboGift.info.to.equals(Collections.singletonList(selectedUser.userid))) {
                        updateCombo(true);
                    } else { // 不是同一目标人，重置combo
                        resetCombo();
                        sendComboEndMsg();
                    }
                    showSelectedUser();
                } else {
                    tv_user_title.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                }
            }
            // forwardEmpty is true only for a parsed receiver without a forward id, so every other
            // path leaves the picker clickable.
            ll_rec_user.setClickable(!forwardEmpty);
            loadFriendList();
        }

        private void loadLocalUsers() {
            // Reads the saved recent list and shows either it or the empty tip.
            teamUsers = GsonUtils.fromJsonList(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.LAST_TEAM_USER, ""), FriendInfo.class);
            if (teamUsers != null && !teamUsers.isEmpty()) {
                localAdapter.setNewData(teamUsers);
                showLocalUsers(true);
            } else {
                showLocalUsers(false);
            }
        }

        private void showLocalUsers(boolean show) {
            rv_nick_local.setVisibility(show ? View.VISIBLE : View.GONE);
            tv_local_tips.setVisibility(show ? View.GONE : View.VISIBLE);
        }

        @OnClick({R2.id.rl_wrap, R2.id.tv_rest_money, R2.id.btn_send, R2.id.btn_combo, R2.id.ll_rec_user})
        public void onViewClicked(View view) {
            int id = view.getId();
            // Annotation ids use R2 while comparisons use R; both refer to the same view ids.
            if (id == R.id.rl_wrap) { // 点击列表外关闭
                rl_wrap.setVisibility(View.GONE);

            } else if (id == R.id.tv_rest_money) { // 充值
                startActivity(new Intent(getActivity(), ChargeCoinActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

            } else if (id == R.id.btn_send) { // 发送
                // The selected gift may be null; sendGift then shows a toast.
                sendGift(getSelectedGift(), false);

            } else if (id == R.id.btn_combo) { // 发送combo
                if (comboGift != null) {
                    // The combo button resends the stored gift, rebuilt as a Gift from the result
                    // message.
                    sendGift(GiftInMsg.toGift(comboGift.info.gift), true);
                }

            } else if (id == R.id.ll_rec_user) { // 显示收礼人列表
                rl_wrap.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Checks receiver, gift and funds in that order. Only after they pass does it bump the
         * combo multiplier and hand the send to GiftService.
         */
        private void sendGift(Gift gift, boolean isComboGift) {
            GiftShopDialog dialog = (GiftShopDialog) getParentFragment();
            if (dialog != null) {
                if (TextUtils.isEmpty(receiverId)) {
                    ToastUtil.showToast("请选择收礼人~");
                    return;
                }
                if (gift == null) {
                    ToastUtil.showToast("请选择礼物~");
                    return;
                }
                int speed = 0;
                if (speedProvider != null) {
                    // For example, speed 30 with spend 10 gives 20, so 100 gold leaves 80 for the
                    // check and a 90-coin gift is refused. Without a provider, speed stays 0.
                    speed = speedProvider.getSpeed() - spend;
                }
                // 余额减去速度差额后不足以支付礼物时提示金币不足
                if (userWallet != null && userWallet.gold - speed < gift.price) {
                    DialogHelper.showTipDialog(getActivity(), getActivity().getString(R.string.gold_not_enough));
                    return;
                }
                if (isComboGift) { // 连击时赋值，普通礼物不做处理
                    combo++;
                }
                // Plain sends carry the current multiplier unchanged; combo sends carry the value
                // after the increment.
                gift.multi_amount = combo;
                GiftService sender = GiftServiceManager.getGiftService();
                if (sender == null) {
                    return;
                }

                // Sends one gift per call, with the selected user serialized as JSON and the
                // dialog's forward id and scene.
                sender.sendGift(getActivity(), dialog.forward, GsonUtils.toJson(selectedUser),
                        gift, 1, dialog.scene, new GiftService.Callback() {
                            @Override
                            public void onCallBack(String ret) {
                                // An empty reply counts as failure and changes nothing; a closed
                                // dialog also stops all updates.
                                if (TextUtils.isEmpty(ret) || dialogRef.get() == null) {
                                    return;
                                }
                                // 余额变化(用户自己的扣除部分)
                                deductCoins(gift.price);

                                GiftSendResult giftOut = GsonUtils.fromJson(ret, GiftSendResult.class);
                                // 反馈奖励到用户自己的金币余额(用户自己的奖励部分)
                                if (userWallet != null && giftOut != null && giftOut.info != null && giftOut.info.reward != null) {
                                    userWallet.gold += giftOut.info.reward.gold;
                                    refreshBalanceText();
                                }
                                if(listener != null) {
                                    listener.onGiftSendClicked(((GiftShopDialog) getParentFragment()), ret);
                                }

                                // Only "multi" gifts start or extend a combo. The raw reply is
                                // stored so the combo survives reopening, the receiver is saved as
                                // most recent, and the countdown restarts.
                                if ("multi".equals(gift.animType)) {
                                    comboGift = giftOut;
                                    updateCombo(false);
                                    PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.LAST_COMBO_GIFT, ret);
                                    saveTeamUsers();
                                    localAdapter.setNewData(teamUsers);
                                    localAdapter.notifyDataSetChanged();
                                    showLocalUsers(true);
                                    // Removing before adding keeps this fragment registered only
                                    // once on the shared helper.
                                    CountDownHelper.getInstance().removeListener(GiftShopFragment.this);
                                    CountDownHelper.getInstance().addListener(GiftShopFragment.this);
                                    CountDownHelper.getInstance().start();
                                }
                            }
                        });
            }
        }

        /**
         * Moves the selected user to the front of the recent list, or inserts them there, and
         * persists the list. For example, [A, B, C] with B selected becomes [B, A, C].
         */
        private void saveTeamUsers() {
            if (selectedUser == null) {
                return;
            }
            if (teamUsers == null) {
                teamUsers = new ArrayList<>();
            }
            FriendInfo user = null;
            if (!teamUsers.isEmpty()) {
                for (int j = 0; j < teamUsers.size(); j++) {
                    if (selectedUser.userid.equals(teamUsers.get(j).userid)) {
                        user = teamUsers.get(j);
                    }
                }
            }
            if (user != null) {
                teamUsers.remove(user);
                teamUsers.add(0, selectedUser);
            } else {
                teamUsers.add(0, selectedUser);
            }
            PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.LAST_TEAM_USER, GsonUtils.toJson(teamUsers));
        }

        /**
         * Unlike deductBalance this does not clamp at zero, and it saves the changed account
         * through PayApi.
         */
        private void deductCoins(int coins) {
            if (userWallet != null) {
                userWallet.gold -= coins;
                PayApi.saveAccount(userWallet);
                refreshBalanceText();
            }
        }

        private Gift getSelectedGift() {
            return selectedGift;
        }

        /**
         * Set by the page fragments through setSelectedGift; read when the plain send button is
         * pressed.
         */
        private Gift selectedGift;

        // 点击礼物设置礼物。
        // 该方法被 GiftPagerFragment 调用
        public void setSelectedGift(Gift gift) {
            selectedGift = gift;
            if (selectedGift == null) {
                return;
            }
            if (comboGift != null && !selectedGift.id.equals(comboGift.info.gift.id)) {
                sendComboEndMsg();
                comboGift = null;
                resetCombo();
            }

            tv_gift_hint.setText(TextUtils.isEmpty(gift.tips) ? "" : gift.tips);
            // Clears the highlight on every page except the current one, so only one gift appears
            // selected across pages.
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (i != pager.getCurrentItem()) {
                    ((GiftPagerFragment) pagerAdapter.getItem(i)).clearSelection();
                }
            }
        }

        @Override
        public void onCountDownTicks(long millisUntilFinished) {
            // Shows the raw millisecond value from the helper.
            tv_time.setText(String.valueOf(millisUntilFinished));
        }

        @Override
        public void onCountDownFinish() {
            resetCombo();
            sendComboEndMsg();
        }

        @Override
        public void onCountDownStop() {
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // CountDownHelper is a shared singleton, so the listener is removed to stop it from
            // holding this fragment.
            CountDownHelper.getInstance().removeListener(this);
        }


        /**
         * Each data item is one page of gifts, turned into a GiftPagerFragment; titles are null
         * because the indicator shows dots.
         */
        private class GiftPagerAdapter extends BaseFragmentPagerAdapter {
            GiftPagerAdapter() {
                super(GiftShopFragment.this.getActivity(), GiftShopFragment.this.getChildFragmentManager());
            }

            @Override
            public Fragment createFragment(int position, Object o) {
                return createPage(position, (List<Gift>) o);
            }

            public Fragment createPage(int position, List<Gift> o) {
                GiftPagerFragment fragment = GiftPagerFragment.newInstance();
                fragment.setGifts(o);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position, Object o) {
                return getPageTitleText(position, (List<Gift>) o);
            }

            public CharSequence getPageTitleText(int position, List<Gift> o) {
                return null;
            }
        }

        /**
         * One pager page: a four-column grid of gifts whose clicks are passed up to
         * GiftShopFragment.
         */
        public static class GiftPagerFragment extends BaseFragment {

            private static final int PAGE_COLUMNS = 4;

            private List<Gift> gifts;
            private GiftGridAdapter adapter;
            private RecyclerView recyclerView;
            private List<IconItem> icons;

            public static GiftPagerFragment newInstance() {
                return new GiftPagerFragment();
            }

            @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // setGifts runs right after newInstance, before this, so the gifts are kept in the
                // field and applied to the adapter in getContentView.
                adapter = new GiftGridAdapter(this);
                Realm realm = Realm.getDefaultInstance();
                // Takes the first stored IconConfig and copies it out of Realm so its icon list
                // stays usable after the close below.
                IconConfig result = realm.where(IconConfig.class).findFirst();
                if (result != null) {
                    IconConfig kitGifts = realm.copyFromRealm(result);
                    if (kitGifts.iconList != null) {
                        icons = kitGifts.getIcons();
                    }
                }
                realm.close();
            }

            @Override
            public int getContentViewId() {
                // Returns 0 because the view is built in getContentView instead of from a layout.
                return 0;
            }

            @Override
            public void initView() {

            }

            @Override
            public View getContentView() {
                recyclerView = new RecyclerView(getActivity());
                recyclerView.setClipToPadding(false);
                // A 1 dp padding on every side, converted to pixels for this display.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
                recyclerView.setPadding(padding, padding, padding, padding);
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), PAGE_COLUMNS));
                adapter.setNewData(gifts);
                recyclerView.setAdapter(adapter);

                // 点击礼物项
                recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Highlights the item here, then reports it upward, where the other pages
                        // are cleared.
                        setSelectedPosition(position);
                        GiftShopFragment shopFragment = (GiftShopFragment) getParentFragment();
                        if (shopFragment != null) {
                            shopFragment.setSelectedGift((Gift) GiftPagerFragment.this.adapter.getItem(position));
                        }
                    }
                });
                return recyclerView;
            }

            @Override
            public void init() {
            }

            public void setGifts(List<Gift> gifts) {
                this.gifts = gifts;
                if (adapter != null) {
                    adapter.setNewData(this.gifts);
                }
            }

            /**
             * Linear search by key; returns null for an empty key, a missing config or no match.
             */
            public IconInfo getIcon(String appeal) {
                if (TextUtils.isEmpty(appeal) || icons == null) {
                    return null;
                }
                for (int i = 0; i < icons.size(); i++) {
                    if (appeal.equals(icons.get(i).key)) {
                        return icons.get(i).icon;
                    }
                }
                return null;
            }

            public void setSelectedPosition(int position) {
                if (adapter != null) {
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                }
            }

            public void clearSelection() {
                if (adapter != null) {
                    // -1 means no item is highlighted.
                    adapter.setSelectedPosition(-1);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Host callbacks: dialog shown, a successful send with the raw reply JSON, and dialog
     * dismissed.
     */
    public interface GiftShopListener {
        void onShowDialog();
        void onGiftSendClicked(GiftShopDialog giftShopDialog, String ret);
        void onGiftDisMiss();
    }

    /**
     * getSpeed is reduced by spend, and the difference is taken from the balance before the price
     * check in sendGift.
     */
    public interface SpeedProvider {
        int getSpeed();
    }

}
