package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows come in several kinds and whose data grows at both ends (older
 * pages before, new items after).
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * getData hands out this same list; a caller changing it must notify the adapter itself.
     */
    protected final List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Puts older items before the present ones. */
    public void fetchMoreComplete(List<T> older) {
        // Every present item moves down by older.size(): with 50 shown and 20 older, the item at 0
        // ends up at 20.
        data.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    /** Puts new items after the present ones. */
    public void appendData(List<T> newer) {
        // Taken before addAll: 50 items plus 3 new ones reports positions 50 to 52.
        int start = data.size();
        data.addAll(newer);
        notifyItemRangeInserted(start, newer.size());
    }
}
