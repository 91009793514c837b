package com.pingan.baselibs.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are ItemHolders: each bind hands the row the payloads it was changed
 * with (notifyItemChanged(position, payload)), empty for a full bind, so convert can update just a
 * part of the row.
 */
public abstract class BaseItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public BaseItemAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Every row is built as an ItemHolder so that onBindViewHolder can hand it the payloads.
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The list is replaced on every bind, so it holds only this bind's changes. RecyclerView
        // passes an empty list for a full bind.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).payloads = payloads;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    public static class ItemHolder extends BaseViewHolder {

        private List<Object> payloads = new ArrayList<>();

        public ItemHolder(View view) {
            super(view);
        }

        public List<Object> getPayloads() {
            return payloads;
        }
    }
}
