/*
 * View that lays out one tab's gifts as swipeable pages of eight, each page a four-column grid,
 * with a circle page indicator. bindGifts splits the list and builds one RecyclerView and
 * GiftListAdapter per page, then installs them in the pager. A click on any page reports the gift,
 * the pageIndex given to bindGifts and the pager's current page to the SelectListener, then marks
 * the item checked. resetPageSelection clears the check on one page so the caller can keep a
 * single selection across pages.
 */
package com.dalretec.rabbitapp.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.dalretec.apppublicmodule.gift.GiftListAdapter;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.rabbitapp.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class GiftPageItemView extends BaseFrameView implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_gift_hint)
    TextView tv_gift_hint;
    @BindView(R.id.pager_item)
    ViewPager pager_item;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;

    @Override
    protected int getViewId() {
        return R.layout.dialog_gift_shop_pager_item;
    }

    public GiftPageItemView(@NonNull Context context) {
        super(context);
    }

    public GiftPageItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftPageItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The index given to bindGifts, sent to the listener as tabIndex; it is not the pager page.
     */
    private int pageIndex;

    @Override
    protected void init() {
        super.init();
        // Created once here so bindGifts and resetPageSelection share it; its list can still be
        // null until bindGifts sets data.
        pagerAdapter = new ViewPagerAdapter();
    }

    private ViewPagerAdapter pagerAdapter;

    public GiftPageItemView bindGifts(List<Gift> gifts, int pageIndex) {
        this.pageIndex = pageIndex;
        // A null list keeps the new pageIndex but leaves the pager as it was.
        if (gifts == null) {
            return this;
        }
        List<List<Gift>> pageList = new ArrayList<>();
        // Chunks of eight with the end clamped to the size: 19 gifts give pages [0,8), [8,16) and
        // [16,19).
        for (int i = 0; i < gifts.size(); i += 8) {
            int end = i + 8;
            if (end >= gifts.size()) {
                end = gifts.size();
            }
            pageList.add(gifts.subList(i, end));
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < pageList.size(); i++) {
            // Each page gets its own adapter, so the checked position is tracked per page, not
            // across the whole tab.
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            GiftListAdapter adapter = new GiftListAdapter();
            // Four columns by eight items per page gives two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setNewData(pageList.get(i));
            views.add(recyclerView);
        }
        // Replaces pages from any earlier bindGifts; setViewPager comes last because the indicator
        // needs the pager to have an adapter.
        pagerAdapter.setData(views, null);
        pager_item.setAdapter(pagerAdapter);
        indicator.setViewPager(pager_item);
        return this;
    }

    public void resetPageSelection(int pager_index) {
        // Ignores calls made before bindGifts has set pages, and indices past the last page.
        if (pagerAdapter == null ||
                pagerAdapter.getList() == null ||
                pagerAdapter.getList().size() <= pager_index) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) pagerAdapter.getList().get(pager_index);
        GiftListAdapter adapter = (GiftListAdapter) recyclerView.getAdapter();
        // -1 matches no position, so the next click on that page is reported even for the gift
        // that was checked before.
        adapter.setCheckedPosition(-1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // adapter 对应某一页
        GiftListAdapter giftAdapter = (GiftListAdapter) adapter;
        // 重复点击
        if (giftAdapter.getCheckedPosition() == position) {
            return;
        }

        // Reports the gift, the stored tab index and the pager's current page; the check mark
        // moves even when no listener is set.
        if (selectListener != null) {
            selectListener.onGiftSelected(
                    giftAdapter.getItem(position),
                    pageIndex,
                    pager_item.getCurrentItem()
            );
        }
        giftAdapter.setCheckedPosition(position);
    }

    private SelectListener selectListener;

    /**
     * Only one listener is kept; a later call replaces it, and null stops the reports.
     */
    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void onGiftSelected(Gift gift, int tabIndex, int pageIndex);
    }
}
