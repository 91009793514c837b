/*
 * Bottom-anchored, screen-wide dialog that lets the user pick a recipient and a gift, sends the
 * gift as a custom chat message and tracks a coin balance locally. Callers configure it through
 * the chained setters before it is shown. init then reads those values, restores recent recipients
 * from preferences and asks the presenter for content, whose view callbacks fill the gift pager,
 * the paged contact list and the wallet. Sending deducts the price from the cached wallet. For
 * gifts whose animation type is "multi", it also starts the shared CountDownHelper, during which
 * the combo button resends the same message with a rising count. Changing gift or recipient, or
 * the countdown ending or stopping, clears the combo, and dismissal hands any open combo back to
 * the listener.
 */
package com.dalretec.rabbitapp.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.giftanim.utils.GiftAnimUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.GsonUtils;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.apppublicmodule.ToastHelper;
import com.dalretec.apppublicmodule.gift.GiftLoadMoreView;
import com.dalretec.apppublicmodule.gift.GiftNickAdapter;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.ContactListView;
import com.dalretec.rabbitapp.presenter.ContactListPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 礼物商店弹出层
 */
public class GiftShopDialog extends BaseDialogFragment
        implements CountDownHelper.CountDownListener, ContactListView, GiftPageItemView.SelectListener {

    private ViewPagerAdapter pagerAdapter;
    private ContactListPresenter presenter;

    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.btn_send)
    TextView btn_send;

    @BindView(R.id.rv_nick_local)
    RecyclerView rv_nick_local;

    @BindView(R.id.rv_nick)
    RecyclerView rv_nick;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.tl_tab)
    TabLayout tl_tab;

    @BindView(R.id.iv_rec)
    ImageView iv_rec;

    @BindView(R.id.tv_user_title)
    TextView tv_user_title;

    @BindView(R.id.tv_nick)
    TextView tv_nick;

    @BindView(R.id.ll_rec_user)
    LinearLayout ll_rec_user;

    @BindView(R.id.rl_wrap)
    RelativeLayout rl_wrap;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.btn_combo)
    View btn_combo;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.iv_gift_select)
    ImageView iv_gift_select;

    /**
     * Recipient of the next send, preset via setSelectedUser or picked from either list; sendGift
     * refuses to send without it.
     */
    private MsgUserInfo selectedUser;
    private GiftShopListener giftShopListener;
    private Gift selectedGift;
    /**
     * Page and position of the highlighted gift, used to clear the old highlight when another gift
     * is picked; both start at 0.
     */
    private int selectedPage;
    private int selectedIndex;
    /**
     * Coins the listener reported as spent at the last sync; the wallet is kept reduced by this
     * amount so later deltas can be subtracted.
     */
    private int spend;
    /**
     * Count carried in the message's multi_amount; each combo press increments it and resetCombo
     * returns it to 1.
     */
    private int combo = 1;
    /**
     * Message open for combo resends; it is set while the combo button is shown and cleared when
     * the combo ends.
     */
    private GiftChatMsg lastComboGift;
    private AccountInfo3 wallet;
    /**
     * Scene passed to the presenter and the message sender; only "user" leaves the recipient
     * picker lists unset.
     */
    private String scene = "user";
    private GiftNickAdapter nickAdapter;
    /**
     * Number of contacts received so far, used as the offset of the next page request.
     */
    private int loadOffset = 0;
    /**
     * Recent recipients, most recent first, persisted as JSON under LAST_TEAM_USER.
     */
    private List<MsgUserInfo> recentUsers;
    private String streamsId;
    /**
     * Compared with the recipient's userid to choose a P2P session over a Team session when
     * sending.
     */
    private String forward;
    private List<String> icons;

    @Override
    protected int getDialogWidth() {
        // Full screen width, so with bottom gravity the dialog spans the bottom edge.
        return ScreenUtil.screenWidth;
    }

    @Override
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_new_gift_shop;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void init() {
        presenter = new ContactListPresenter(this);
        // Restores the list written by saveRecentUser; later code checks it for null before use.
        recentUsers = GsonUtils.fromJsonList(PropertiesUtil.getInstance()
                .getString(PropertiesUtil.SpKey.LAST_TEAM_USER, ""), MsgUserInfo.class);
        tv_nick.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_nick.getPaint().setAntiAlias(true);
        // The recipient header shows at once only for a preset recipient; refreshSelectedUser
        // shows it once one is picked.
        tv_user_title.setVisibility(selectedUser != null ? View.VISIBLE : View.GONE);
        presenter.loadContactList(scene);
        // Outside the "user" scene the recipient row opens a picker, and a pending combo aimed
        // solely at the most recent recipient preselects that person so the combo can continue.
        if (!"user".equals(scene)) {
            ll_rec_user.setClickable(true);
            if (lastComboGift != null && recentUsers != null && lastComboGift.info.to
                    .equals(Collections.singletonList(recentUsers.get(0).userid))) {
                selectedUser = recentUsers.get(0);
            }
            setupRecyclerViews();
        } else {
            ll_rec_user.setClickable(false);
        }
        pagerAdapter = new ViewPagerAdapter();
        pager.setAdapter(pagerAdapter);
        // Registers for combo countdown callbacks; onDismiss removes the registration.
        CountDownHelper.getInstance().addListener(this);
        // A combo handed in through setLastComboGift survives only if it targets exactly the
        // current recipient. Its count is restored, so multi_amount 5 makes the next combo press
        // send 6; otherwise it is dropped.
        if (selectedUser != null && lastComboGift != null && lastComboGift.info.to
                .equals(Collections.singletonList(selectedUser.userid))) {
            combo = lastComboGift.multi_amount;
            showComboButton();
        } else {
            lastComboGift = null;
        }
        refreshSelectedUser();
    }

    /**
     * Builds the placeholder row for an empty list: 35 dp high, 12 sp grey text, worded
     * differently for the recent list and the followed-contacts list.
     */
    private View createEmptyView(boolean isLocal) {
        TextView emptyView = new TextView(getContext());
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(35.0F)));
        emptyView.setPadding(ScreenUtil.dpToPx(5.0F), 0, 0, 0);
        emptyView.setText(isLocal ? "暂无记录" : "暂无关注好友");
        emptyView.setTextColor(Color.parseColor("#9c9393"));
        emptyView.setTextSize(12);
        emptyView.setGravity(Gravity.CENTER_VERTICAL);
        return emptyView;
    }

    /**
     * Sets up the two picker lists: a fixed recent list from preferences and a contact list loaded
     * 20 at a time through LoadMoreListener. Both use ItemClickListener, so tapping either selects
     * a recipient.
     */
    private void setupRecyclerViews() {
        tv_nick.setText("请选择收礼人");
        LinearLayoutManager llmNick = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager llmLocal = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_nick.setLayoutManager(llmNick);
        rv_nick_local.setLayoutManager(llmLocal);
        nickAdapter = new GiftNickAdapter();
        GiftNickAdapter localAdapter = new GiftNickAdapter();
        nickAdapter.setOnLoadMoreListener(new LoadMoreListener(), rv_nick);
        nickAdapter.setLoadMoreView(new GiftLoadMoreView());
        nickAdapter.setOnItemClickListener(new ItemClickListener());
        localAdapter.setOnItemClickListener(new ItemClickListener());
        // Nested scrolling is turned off on both lists so scrolling is handled by the enclosing
        // NestedScrollView.
        rv_nick_local.setNestedScrollingEnabled(false);
        localAdapter.setEmptyView(createEmptyView(true));
        nickAdapter.setEmptyView(createEmptyView(false));
        rv_nick_local.setAdapter(localAdapter);
        rv_nick.setNestedScrollingEnabled(false);
        rv_nick.setAdapter(nickAdapter);
        if (recentUsers != null) {
            localAdapter.setNewData(recentUsers);
        }
        // The first page starts at offset 0; later pages start at loadOffset.
        presenter.loadUserPage(0, 20);
    }

    /**
     * Does nothing until a recipient exists; otherwise shows its nickname, circular avatar and the
     * header.
     */
    private void refreshSelectedUser() {
        if (selectedUser == null) {
            return;
        }
        tv_nick.setText(selectedUser.nickname);
        ImageLoader.loadCircle(selectedUser.avatar, iv_rec);
        iv_rec.setVisibility(View.VISIBLE);
        tv_user_title.setVisibility(View.VISIBLE);
    }

    /**
     * The recipient row opens the picker overlay scrolled to the top, and tapping the overlay
     * closes it. The balance opens the recharge screen, and the two buttons send a new gift or a
     * combo resend.
     */
    @OnClick({R.id.ll_rec_user, R.id.tv_balance, R.id.btn_send, R.id.rl_wrap, R.id.btn_combo})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_rec_user) {
            scrollView.scrollTo(0, 0);
            rl_wrap.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_wrap) {
            rl_wrap.setVisibility(View.GONE);
        } else if (id == R.id.tv_balance) {
            startActivity(new Intent(getActivity(), ChargeCoinActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (id == R.id.btn_send) {
            sendGift(false);
        } else if (id == R.id.btn_combo) {
            sendGift(true);
        }
    }

    /**
     * Sends either a combo resend of lastComboGift or a new message for selectedGift. The wallet
     * sync comes before the balance check: with spend 100 and the listener now reporting 150, 50
     * coins are deducted and spend becomes 150.
     */
    private void sendGift(boolean isCombo) {
        if (selectedUser == null) {
            ToastUtil.showToast("请选择收礼人~");
            return;
        }
        if (giftShopListener != null && wallet != null) {
            // subtract whatever was spent elsewhere since the last sync
            int fresh = giftShopListener.getSpend();
            wallet.setGold(wallet.getGold() - (fresh - spend));
            spend = fresh;
        }
        // A combo resend reuses the same message object with only multi_amount raised, and
        // onGiftSent charges one unit price per press.
        if (isCombo && lastComboGift != null) {
            if (checkBalance(lastComboGift.info.gift.price)) {
                return;
            }
            combo++;
            lastComboGift.multi_amount = combo;
            // P2P when forward equals the recipient's userid, Team otherwise.
            NimCustomMsgManager.sendGiftMsg(lastComboGift, scene, forward.equals(selectedUser.userid) ?
                    SessionTypeEnum.P2P : SessionTypeEnum.Team);
            onGiftSent(lastComboGift);
        } else {
            if (selectedGift == null) {
                ToastUtil.showToast("请选择礼物~");
                return;
            }
            if (checkBalance(selectedGift.realmGet$price())) {
                return;
            }
            sendNewGift();
        }
    }

    /**
     * Returns true, after offering the quick-charge dialog, when cached gold is below cost; with
     * no wallet loaded yet the send goes ahead.
     */
    private boolean checkBalance(int cost) {
        if (wallet != null && wallet.getGold() < cost) {
            ToastHelper.showFastChargeDialog(getActivity(), getActivity().getString(R.string.gold_not_enough));
            return true;
        }
        return false;
    }

    /**
     * Moves the recipient to the front of the recent list and persists it: [A, B, C] with B
     * selected becomes [B, A, C], and a new D gives [D, A, B, C]. The list has no size cap.
     */
    private void saveRecentUser() {
        if (selectedUser == null) {
            return;
        }
        if (recentUsers == null) {
            recentUsers = new ArrayList<>();
        }
        // Finds an entry with the same userid so it is replaced rather than duplicated; if several
        // match, only the last one is removed.
        MsgUserInfo target = null;
        if(!recentUsers.isEmpty()) {
            for (int i = 0; i < recentUsers.size(); i++) {
                if (selectedUser.userid.equals(recentUsers.get(i).userid)) {
                    target = recentUsers.get(i);
                }
            }
        }
        if (target != null) {
            recentUsers.remove(target);
            recentUsers.add(0, selectedUser);
        } else {
            recentUsers.add(0, selectedUser);
        }
        PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.LAST_TEAM_USER, GsonUtils.toJson(recentUsers));
    }

    /**
     * Builds a new message from the logged-in user to the single selected recipient; returns
     * without sending if no user info is stored.
     */
    private void sendNewGift() {
        UserInfo2 user = UserRepository.getUserInfo();
        if (user == null) {
            return;
        }
        GiftChatMsg newGift = new GiftChatMsg();
        GiftInfo info = new GiftInfo();
        info.forward = forward;
        info.from = user.getUserId();
        // number stays 1; repetition is carried by multi_amount, set below to the current combo
        // count.
        info.number = 1;
        info.gift = GiftInMsg.fromRealm(selectedGift);
        info.msgUserInfo = MsgUserInfo.fromUserSource(user);
        // Caller-supplied icons replace the profile's icons only when non-empty.
        if (icons != null && !icons.isEmpty()) {
            info.msgUserInfo.icons = icons;
        }
        info.toUserInfo = selectedUser;
        info.streams_id = streamsId;
        info.to = Collections.singletonList(selectedUser.userid);
        // Reward is looked up for this recipient and gift; onGiftSent credits its gold back to the
        // wallet.
        info.reward = GiftAnimUtil.getReward(selectedUser.userid, selectedGift.realmGet$id());
        newGift.multi_amount = combo;
        newGift.info = info;
        newGift.type = 100;
        NimCustomMsgManager.sendGiftMsg(newGift, scene, forward.equals(selectedUser.userid) ?
                SessionTypeEnum.P2P : SessionTypeEnum.Team);
        onGiftSent(newGift);
    }

    /**
     * Post-send steps shared by new and combo sends. They record the recipient, charge the price,
     * credit any reward, then open the combo and notify the listener. With gold 300, price 50 and
     * reward 10, the wallet is left with 260.
     */
    private void onGiftSent(GiftChatMsg newGift) {
        saveRecentUser();
        GiftInfo info = newGift.info;
        if (wallet != null) {
            wallet.setGold(wallet.getGold() - info.gift.price);
            if (info.reward != null) {
                wallet.setGold(wallet.getGold() + info.reward.gold);
            }
            refreshBalance();
        }
        // Only "multi" gifts open a combo; the shared countdown is started on each such send, and
        // its finish or stop callback clears the combo.
        if ("multi".equals(newGift.info.gift.animType)) {
            lastComboGift = newGift;
            CountDownHelper.getInstance().start();
            showComboButton();
        }
        if (giftShopListener != null) {
            giftShopListener.onSendGiftMsg(newGift);
        }
    }

    private void showComboButton() {
        btn_combo.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the send button's space in the layout while the combo
        // button is shown.
        btn_send.setVisibility(View.INVISIBLE);
        ImageLoader.load(lastComboGift.info.gift.src, iv_gift_select, ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * Restores the send button and clears combo state; runs on countdown end or stop and when the
     * gift or recipient changes.
     */
    private void resetCombo() {
        btn_combo.setVisibility(View.GONE);
        btn_send.setVisibility(View.VISIBLE);
        combo = 1;
        lastComboGift = null;
    }

    /**
     * Fluent setters configure the dialog before it is shown; init reads scene, selectedUser and
     * lastComboGift, so values set afterwards do not rerun that setup.
     */
    public GiftShopDialog setSpend(int spend) {
        this.spend = spend;
        return this;
    }

    public GiftShopDialog setLastComboGift(GiftChatMsg lastComboGift) {
        this.lastComboGift = lastComboGift;
        return this;
    }

    public GiftShopDialog setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public GiftShopDialog setGiftShopListener(GiftShopListener giftShopListener) {
        this.giftShopListener = giftShopListener;
        return this;
    }

    public GiftShopDialog setSelectedUser(MsgUserInfo selectedUser) {
        this.selectedUser = selectedUser;
        return this;
    }

    public GiftShopDialog setStreamsId(String streamsId) {
        this.streamsId = streamsId;
        return this;
    }

    public GiftShopDialog setForward(String forward) {
        this.forward = forward;
        return this;
    }

    public GiftShopDialog setIcons(List<String> icons) {
        this.icons = icons;
        return this;
    }

    /**
     * Hands the open combo message, or null, back to the listener and unregisters from the shared
     * countdown.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (giftShopListener != null) {
            giftShopListener.onGiftDismiss(lastComboGift);
        }
        CountDownHelper.getInstance().removeListener(this);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Builds one GiftPageItemView per category, passing its position as the page index reported
     * back through onGiftSelected, then links the tabs to the pager. Ignored if the activity is
     * gone or there are no categories.
     */
    @Override
    public void showMessageList(List<GiftCategory> categories) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (categories == null || categories.isEmpty()) {
            return;
        }

        List<View> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            GiftPageItemView itemView = new GiftPageItemView(getActivity());
            itemView.bindGifts(categories.get(i).giftList, i);
            itemView.setSelectListener(this);
            fragments.add(itemView);
            titles.add(categories.get(i).categoryName);
        }

        pagerAdapter.setData(fragments, titles);
        tl_tab.setupWithViewPager(pager);
    }

    /**
     * Picking a different gift during a combo sends the combo-end message and resets the combo.
     * The previous highlight is then cleared using the stored page and index before the new ones
     * are stored.
     */
    @Override
    public void onGiftSelected(Gift item, int page, int index) {
        List<View> list = pagerAdapter.getList();
        if (lastComboGift != null && !item.realmGet$id().equals(lastComboGift.info.gift.id)) {
            NimCustomMsgManager.sendComboEndMsg(lastComboGift);
            lastComboGift = null;
            resetCombo();
        }
        ((GiftPageItemView) list.get(selectedPage)).resetPageSelection(selectedIndex);
        selectedGift = item;
        selectedPage = page;
        selectedIndex = index;
    }

    /**
     * Appends a contact page; null means the load failed. Recent entries with a matching userid
     * are replaced by the fresher objects from the page. A non-empty page advances loadOffset, to
     * 20 after a first page of 20, while an empty page ends loading.
     */
    @Override
    public void showUserList(List<MsgUserInfo> users) {
        if (users == null) {
            nickAdapter.loadMoreFail();
        } else {
            int startNum = users.size();
            nickAdapter.addData(users);
            if (recentUsers != null && !recentUsers.isEmpty() && !users.isEmpty()) {
                for (int i = 0; i < users.size(); i++) {
                    MsgUserInfo user = users.get(i);
                    if (user != null && !TextUtils.isEmpty(user.userid)) {
                        for (int k = 0; k < recentUsers.size(); k++) {
                            if (user.userid.equals(recentUsers.get(k).userid)) {
                                recentUsers.set(k, user);
                            }
                        }
                    }
                }
            }
            if (startNum > 0) {
                loadOffset += startNum;
                nickAdapter.loadMoreComplete();
            } else {
                nickAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        ToastUtil.showToast(errorMessage);
        nickAdapter.loadMoreFail();
    }

    /**
     * Caches the account after subtracting the listener's reported spend, clamped at zero: gold
     * 500 with spend 120 gives 380, gold 100 with spend 120 gives 0. The result is saved, and
     * shown unless the dialog was dismissed.
     */
    @Override
    public void showUserInfo(AccountInfo3 account) {
        if (account != null) {
            wallet = account;
            if (giftShopListener != null) {
                spend = giftShopListener.getSpend();
            }
            if (wallet.getGold() >= spend) {
                wallet.setGold(wallet.getGold() - spend);
            } else {
                wallet.setGold(0);
            }
            Log.e("GiftShopListeneraccount", wallet.getGold() + "");
            PayApi.saveAccount(wallet);
            if (!dismissed) {
                tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(wallet.getGold())));
            }
        }
    }

    @Override
    public void onCountDownTicks(long seconds) {
        // Shows the seconds left in the combo window.
        tv_time.setText(String.valueOf(seconds));
    }

    @Override
    public void onCountDownFinish() {
        // Countdown end or stop closes the combo and brings back the send button.
        resetCombo();
    }

    @Override
    public void onCountDownStop() {
        resetCombo();
    }

    /**
     * Persists the cached wallet and updates the balance text; it expects wallet to be set, which
     * onGiftSent checks before calling.
     */
    public void refreshBalance() {
        PayApi.saveAccount(wallet);
        if (!dismissed) {
            tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(wallet.getGold())));
        }
    }

    @Override
    public void onTipMsg(int msgId) {
    }

    /**
     * 点击切换当前选中的用户
     */
    private class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        /**
         * Selects the tapped row from whichever list was tapped. A combo aimed at someone else is
         * ended with a combo-end message, then the header updates and the picker overlay closes.
         */
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if(adapter != null) {
                selectedUser = (MsgUserInfo) adapter.getData().get(position);
                if (lastComboGift != null && !lastComboGift.info.to
                        .equals(Collections.singletonList(selectedUser.userid))) {
                    NimCustomMsgManager.sendComboEndMsg(lastComboGift);
                    resetCombo();
                }
                refreshSelectedUser();
                rl_wrap.setVisibility(View.GONE);
            }
        }
    }

    private class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            // Requests the next 20 contacts from loadOffset, which showUserList advances on each
            // non-empty page.
            presenter.loadUserPage(loadOffset, 20);
        }
    }
}
