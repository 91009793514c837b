/*
 * Shows a horizontal strip of recommended friends. init sets up the list and its adapter and
 * creates a ListPresenter with this view as its callback. Each tap on the next button asks the
 * presenter for five items starting at offset. The presenter answers through showDataList, which
 * advances offset and shows or hides the whole view. Tapping an item saves it to the in-memory
 * Realm and then opens either its deep link or its details screen.
 */
package com.dalretec.rabbitapp.module.home;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.db.ModelDataManager;
import com.dalretec.modellib.data.model.Friend2;
import com.dalretec.rabbitapp.IntentLauncher;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.contract.ListView2;
import com.dalretec.rabbitapp.module.home.adapter.TopSearchAdapter;
import com.dalretec.rabbitapp.presenter.ListPresenter;
import com.dalretec.rabbitapp.tag.DeepLinkRouter;
import com.dalretec.rabbitapp.widget.GridSpacingItemDecoration;

import io.realm.Realm;

import java.util.List;

public class HomeRecommendHeadView extends BaseFrameView implements BaseQuickAdapter.OnItemClickListener, ListView2 {

    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;

    private TopSearchAdapter adapter;
    private ListPresenter presenter;
    /**
     * Paging cursor for loadList, which only grows, by 5 per non-null response. Example: the first
     * tap loads (0, 5), a non-null answer moves offset to 5, and the next tap loads (5, 5).
     */
    private int offset = 0;

    public HomeRecommendHeadView(@NonNull Context context) {
        super(context);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // Focus is turned off on both this view and its list, so neither takes focus from touch.
        setFocusableInTouchMode(false);
        rv_recommend.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_recommend.setFocusable(false);
        rv_recommend.setFocusableInTouchMode(false);

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_recommend.setLayoutManager(manager);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(5, ScreenUtil.dpToPx(8.0F), true);
        rv_recommend.addItemDecoration(decoration);

        adapter = new TopSearchAdapter();
        adapter.setOnItemClickListener(this);
        rv_recommend.setAdapter(adapter);

        presenter = new ListPresenter(this);
    }

    @OnClick(R.id.tv_next)
    public void onClick(View view) {
        // Rapid repeat taps are dropped, so one burst of taps issues a single request.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        presenter.loadList(offset, 5);
    }

    @Override
    protected int getViewId() {
        return R.layout.view_home_recommend_head;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Activity context = (Activity) getContext();
        // Nothing happens when there is no context or when the position has no item.
        if (context == null) return;

        Friend2 friend = this.adapter.getItem(position);
        if (friend != null) {
            // insertOrUpdate replaces any stored record with the same primary key, so repeated
            // taps on one friend keep a single copy.
            ModelDataManager.getInMemRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(friend);
                }
            });

            // A non-empty deep link target takes precedence; otherwise the details screen is
            // opened by user id.
            if (!TextUtils.isEmpty(friend.getNewTarget())) {
                DeepLinkRouter.handleUri(context, friend.getNewTarget());
            } else {
                IntentLauncher.openFriendDetails(context, friend.getUserid());
            }

        }
    }

    @Override
    public void showDataList(List<Friend2> datas) {
        // A null answer hides the view and leaves offset unchanged. An empty list still advances
        // offset by 5 but hides the view. Only a non-empty list replaces the adapter data and
        // makes the view visible.
        if (datas != null) {
            offset += 5;
            if (datas.isEmpty()) {
                setVisibility(GONE);
            } else {
                adapter.setNewData(datas);
                setVisibility(VISIBLE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Messages from the presenter are ignored in both forms.
     */
    @Override
    public void onTipMsg(String msg) {
    }

    @Override
    public void onTipMsg(int msgRes) {

    }
}
