/*
 * Bottom-anchored, screen-wide dialog for picking a gift, choosing recipients and sending gift
 * messages. init creates the presenter, registers for countdown events, fills the recipient list
 * and asks for the "live" session data. The view callbacks then build one gift page per category
 * and show the wallet balance. A click goes through sendGifts and sendGiftTo to onGiftSent, which
 * charges the local wallet and may enter combo mode. Combo mode lasts while lastComboGift is set
 * and ends through endCombo when the countdown finishes or stops, or when the gift or recipients
 * change.
 */
package com.dalretec.rabbitapp.agroom.view;

import android.content.DialogInterface;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.giftanim.utils.GiftAnimUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.CountDownHelper;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.transform.ImageLoader;
import com.dalretec.apppublicmodule.ToastHelper;
import com.dalretec.modellib.data.model.AccountInfo3;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftCategory;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo2;
import com.dalretec.modellib.data.model.live.seat.GiftRequestBuilder;
import com.dalretec.modellib.user.PayApi;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.agroom.adapter.TargetUserAdapter;
import com.dalretec.rabbitapp.contract.SessionListView;
import com.dalretec.rabbitapp.dialog.GiftPageItemView;
import com.dalretec.rabbitapp.presenter.SessionListPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listens for three things: countdown ticks that drive the combo timer, the session view contract
 * that delivers wallet and gift pages, and gift taps from the pages.
 */
public class GiftDialog extends BaseDialogFragment implements CountDownHelper.CountDownListener ,SessionListView ,GiftPageItemView.SelectListener {


    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tl_tab)
    TabLayout tl_tab;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.btn_combo)
    View btn_combo;
    @BindView(R.id.iv_gift_select)
    ImageView iv_gift_select;

    @BindView(R.id.rv_target)
    RecyclerView rv_target;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.cl_user_all)
    ConstraintLayout cl_user_all;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * pageIndex and itemPosition give where the selected gift sits, so the next selection can
     * clear it. Both start at 0.
     */
    private int pageIndex;
    private Gift selectedGift;
    private int itemPosition;

    private ViewPagerAdapter pagerAdapter;
    private AccountInfo3 wallet;
    private GiftShopListener shopListener;

    private SessionListPresenter presenter;
    /**
     * When no recipients are set, the recipient list is never built, so getSelectedUsers returns
     * nothing and every send stops at the "choose a recipient" toast.
     */
    private List<GiftRequestBuilder> targetUsers;
    private TargetUserAdapter targetAdapter;

    private String streamId;
    private String forward;

    /**
     * Combo counter: starts at 1, is raised on each combo press and becomes the message's
     * multi_amount. endCombo resets it to 1.
     */
    private int combo = 1;

    /**
     * The gift message that the combo button resends. It is non-null only while combo mode is
     * active.
     */
    private GiftChatMsg lastComboGift;
    private List<String> icons;

    public GiftDialog setShopListener(GiftShopListener shopListener) {
        this.shopListener = shopListener;
        return this;
    }

    public GiftDialog setTargetUsers(List<GiftRequestBuilder> targetUsers) {
        this.targetUsers = targetUsers;
        return this;
    }

    public GiftDialog setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }

    public GiftDialog setForward(String forward) {
        this.forward = forward;
        return this;
    }

    public GiftDialog withResultListener(BaseDialogFragment.OnDialogResultListener listener) {
        setResultListener(listener);
        return this;
    }

    public GiftDialog setIcons(List<String> icons) {
        this.icons = icons;
        return this;
    }

    public GiftDialog setLastComboGift(GiftChatMsg lastComboGift) {
        this.lastComboGift = lastComboGift;
        return this;
    }

    /**
     * Shows the dialog through the activity's support fragment manager with no tag.
     */
    public void showIn(FragmentActivity activity) {
        this.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_gift;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void init() {
        presenter = new SessionListPresenter(this);
        CountDownHelper.getInstance().addListener(this);

        if (targetUsers != null) {
            rv_target.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            targetAdapter = new TargetUserAdapter();
            // Change animations are turned off so that rebinding a toggled row in place does not
            // play a cross-fade.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rv_target.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            targetAdapter.setOnItemClickListener(itemClickListener);
            rv_target.setAdapter(targetAdapter);
            targetAdapter.setNewData(targetUsers);
            // The "select all" control only makes sense with two or more recipients.
            cl_user_all.setVisibility(targetUsers.size() <= 1 ? View.GONE : View.VISIBLE);
        }

        presenter.loadSessionList("live");

        pagerAdapter = new ViewPagerAdapter();
        pager.setAdapter(pagerAdapter);

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int msgId) {
        ToastUtil.showToast(msgId);
    }

    @Override
    public void onGiftSelected(Gift g, int pageIndex, int itemPosition) {
        List<View> pageViews = pagerAdapter.getList();
        if (lastComboGift != null && !g.realmGet$id().equals(lastComboGift.info.gift.id)) {
            endCombo();
        }
        // clear the selection on the previously selected page
        GiftPageItemView view = (GiftPageItemView) pageViews.get(this.pageIndex);
        view.resetPageSelection(this.itemPosition);
        this.selectedGift = g;
        this.pageIndex = pageIndex;
        this.itemPosition = itemPosition;
    }

    @Override
    public void onWalletUpdated(AccountInfo3 wallet) {
        // Updates that arrive after the dialog is dismissed, or that carry no wallet, are ignored.
        if (wallet == null || dismissed) {
            return;
        }
        this.wallet = wallet;
        refreshBalance();
    }

    /**
     * The account is saved before the dismissed check, so the local balance is kept even when the
     * label can no longer be updated.
     */
    public void refreshBalance() {
        PayApi.saveAccount(wallet);
        if (dismissed) {
            return;
        }
        tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(wallet.getGold())));

    }

    @Override
    public void onGiftPagesLoaded(List<GiftCategory> pages) {
        // Nothing is built if the activity is gone or there are no categories, and any earlier
        // pages stay in place.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (pages == null || pages.isEmpty()) {
            return;
        }
        List<View> views = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        GiftCategory page;
        GiftPageItemView itemView;
        // Each category becomes one page bound with its index i, which comes back as pageIndex in
        // onGiftSelected. Titles are collected in the same order so the tabs match the pages.
        for (int i = 0; i < pages.size(); i++) {
            itemView = new GiftPageItemView(getActivity());
            page = pages.get(i);
            itemView.bindGifts(page.giftList, i);
            itemView.setSelectListener(this);
            views.add(itemView);
            titles.add(page.categoryName);
        }

        pagerAdapter.setData(views, titles);
        tl_tab.setupWithViewPager(pager);
    }

    /**
     * Tapping a recipient toggles that recipient's selection. A combo in progress ends first
     * because the set of recipients changes.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (lastComboGift != null) {
                endCombo();
            }
            GiftRequestBuilder builder = targetUsers.get(position);
            if (builder == null) {
                return;
            }
            builder.selected = !builder.selected;
            // "All" is lit only when every recipient is selected. For example, with 3 recipients
            // and 2 selected it shows as off.
            boolean selectedAll = targetUsers.size() == getSelectedUsers().size();
            updateAllState(selectedAll);
            adapter.setData(position, builder);
        }
    };

    private void updateAllState(boolean select) {
        iv_all.setImageResource(select ? R.drawable.ic_gift_all_p : R.drawable.ic_gift_all_n);
        tv_all.setBackgroundResource(select ? R.drawable.common_bg_pink_round10_sp : R.drawable.common_bg_gray_round);
    }

    @OnClick({R.id.btn_send, R.id.btn_combo, R.id.cl_user_all})
    public void onClick(View view) {
        // Clicks after dismissal, and a fast second click, are dropped.
        if (dismissed || DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_send:
                sendGifts(false);
                break;
            case R.id.btn_combo:
                if (lastComboGift != null) {
                    sendGifts(true);
                }
                break;
            case R.id.cl_user_all:
                // The tag holds the current "all selected" state, with a missing tag treated as
                // false. Pressing the control sets every non-null recipient to the opposite state.
                boolean selected = cl_user_all.getTag() == null ? false : (Boolean) cl_user_all.getTag();
                List<GiftRequestBuilder> users = targetAdapter.getData();
                for (int i = 0; i < users.size(); i++) {
                    if (users.get(i) == null) {
                        continue;
                    }
                    users.get(i).selected = !selected;
                }

                if (lastComboGift != null) {
                    endCombo();
                }
                updateAllState(!selected);
                cl_user_all.setTag(!selected);
                targetAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void sendGifts(boolean combo) {
        // The checks run in order: a recipient is chosen, a forward target is set, then either the
        // combo path or a selected gift with enough gold.
        List<GiftRequestBuilder> selectedUsers = getSelectedUsers();
        if (selectedUsers.size() < 1) {
            ToastUtil.showToast("请选择收礼人！");
            return;
        }

        if (TextUtils.isEmpty(forward)) {
            ToastUtil.showToast("发送失败！");
            return;
        }

        // A combo press charges one gift price and resends the same message with a higher count.
        // For example, combo goes from 1 to 2 and multi_amount becomes 2. The session is P2P when
        // forward equals the first recipient's id, and Team otherwise.
        if (combo && lastComboGift != null) {
            if (isGoldInsufficient(lastComboGift.info.gift.price)) {
                return;
            }
            this.combo++;
            lastComboGift.multi_amount = this.combo;
            SessionTypeEnum typeEnum = forward.equals(selectedUsers.get(0).userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team;
            NimCustomMsgManager.sendGiftMsg(lastComboGift, "live", typeEnum);
            onGiftSent(lastComboGift, 1);
            return;
        }

        if (selectedGift == null) {
            ToastUtil.showToast("请选择礼物~");
            return;
        }
        // The full cost is checked up front, for example a price of 20 times 3 recipients needs 60
        // gold.
        if (isGoldInsufficient(selectedGift.realmGet$price() * selectedUsers.size())) {
            return;
        }
        for (int i = 0; i < selectedUsers.size(); i++) {
            sendGiftTo(selectedUsers.get(i), selectedUsers.size());
        }

    }

    /**
     * Returns false when no wallet is loaded, so an unknown balance does not block sending.
     * Otherwise a shortfall opens the quick-charge dialog.
     */
    private boolean isGoldInsufficient(int price) {
        if (wallet != null && wallet.getGold() < price) {
            ToastHelper.showFastChargeDialog(getActivity(), getActivity().getString(R.string.gold_not_enough));
            return true;
        }
        return false;
    }

    /**
     * Builds one message per recipient, with number 1 and a single-entry recipient list. It
     * returns silently when there is no local user info.
     */
    private void sendGiftTo(GiftRequestBuilder targetUser, int targetCount) {
        UserInfo2 sender = UserRepository.getUserInfo();
        if (sender == null) {
            return;
        }
        GiftChatMsg msg = new GiftChatMsg();
        GiftInfo info = new GiftInfo();
        info.forward = forward;
        info.from = sender.getUserId();
        info.number = 1;
        info.gift = GiftInMsg.fromRealm(selectedGift);
        info.msgUserInfo = MsgUserInfo.fromUserSource(sender);
        // A non-empty icon list replaces the icons taken from the sender's profile.
        if (icons != null && !icons.isEmpty()) {
            info.msgUserInfo.icons = icons;
        }
        info.toUserInfo = MsgUserInfo.fromLiveUser(targetUser);
        info.streams_id = streamId;
        info.to = Collections.singletonList(targetUser.userId);

        info.reward = GiftAnimUtil.getReward(targetUser.userId, this.selectedGift.realmGet$id());
        msg.multi_amount = combo;
        msg.info = info;
        msg.type = 100;
        // Like the combo path, the session is P2P when forward is this recipient's own id, and
        // Team otherwise.
        SessionTypeEnum typeEnum = forward.equals(targetUser.userId) ? SessionTypeEnum.P2P : SessionTypeEnum.Team;
        NimCustomMsgManager.sendGiftMsg(msg, "live", typeEnum);
        onGiftSent(msg, targetCount);
    }

    /**
     * Called once for each recipient, so a gift sent to several users charges its price once per
     * recipient.
     */
    private void onGiftSent(GiftChatMsg msg, int targetCount) {
        GiftInfo info = msg.info;
        // The balance is updated locally before any server confirmation, and any reward is
        // credited back. For example, 100 gold minus a price of 30 plus a reward of 5 gives 95.
        // This is skipped while no wallet is loaded.
        if (wallet != null) {
            wallet.setGold(wallet.getGold() - info.gift.price);

            if (info.reward != null) {
                wallet.setGold(wallet.getGold() + info.reward.gold);
            }
            refreshBalance();
        }
        // a "multi" gift sent to a single user can be repeated as a combo
        if ("multi".equals(info.gift.animType) && targetCount == 1) {
            // A combo press comes back here with targetCount 1, which restarts the countdown for
            // each press.
            this.lastComboGift = msg;
            showComboButton();
            CountDownHelper.getInstance().start();
        }
    }

    /**
     * Reads the adapter's rows rather than targetUsers, skips null rows, and returns an empty list
     * when no adapter was created.
     */
    private List<GiftRequestBuilder> getSelectedUsers() {
        List<GiftRequestBuilder> result = new ArrayList<>();
        if (targetAdapter == null) {
            return result;
        }
        List<GiftRequestBuilder> users = targetAdapter.getData();
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i) == null) {
                continue;
            }
            if (users.get(i).selected) {
                result.add(users.get(i));
            }
        }
        return result;
    }

    private void showComboButton() {
        btn_combo.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the send button's space in the layout while the combo button shows the
        // gift's image.
        btnSend.setVisibility(View.INVISIBLE);
        ImageLoader.load(lastComboGift.info.gift.src, this.iv_gift_select, ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * Resets the counter and sends the combo-end message. That message then clears lastComboGift.
     */
    private void endCombo() {
        btn_combo.setVisibility(View.GONE);
        btnSend.setVisibility(View.VISIBLE);

        combo = 1;
        sendComboEndMsg();
    }

    private void sendComboEndMsg() {
        NimCustomMsgManager.sendComboEndMsg(lastComboGift);
        lastComboGift = null;
    }

    @Override
    public void onCountDownTicks(long ticks) {
        // The remaining countdown ticks are shown next to the combo button.
        tv_time.setText(String.valueOf(ticks));
    }

    @Override
    public void onCountDownFinish() {
        endCombo();
    }

    /**
     * A stopped countdown ends the combo just as a finished one does.
     */
    @Override
    public void onCountDownStop() {
        endCombo();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The shop listener gets the combo gift that is current at dismissal, or null, before the
        // presenter and countdown listener are released.
        if (shopListener != null) {
            shopListener.onGiftDismiss(lastComboGift);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        CountDownHelper.getInstance().removeListener(this);
        super.onDismiss(dialog);
    }

    public interface GiftDialogConstants {
        int limit = 8;
    }
}
