/*
 * Adapts the data list inherited from BaseMultiItemFetchLoadAdapter to chat rows. A row's view
 * type is the index MsgViewHolderFactory gives the message's holder class. onCreateViewHolder
 * builds that class by reflection, passing this adapter, and hands it the inflated row view;
 * binding then passes the row's message to it. The event listener is stored here so rows can reach
 * the list's owner through the adapter.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The messages of a session, each row shown by the view holder its message calls for.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.RowHolder> {

    /** What the rows ask of the list's owner. */
    public interface ViewHolderEventListener {
        /** A grabbed red packet's thank-you message, to be sent in the session. */
        void onRedPacketClick(IMMessage message);
    }

    /**
     * Carries the MsgViewHolderBase that owns the row, since RecyclerView requires its own
     * ViewHolder type.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase holder;

        RowHolder(View itemView, MsgViewHolderBase holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    private ViewHolderEventListener eventListener;

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public int getItemViewType(int position) {
        return MsgViewHolderFactory.getViewType(getItem(position));
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_message_item, parent, false);
        MsgViewHolderBase holder;
        try {
            // getConstructor finds only a public constructor taking exactly
            // BaseMultiItemFetchLoadAdapter; a holder class without one ends in the
            // IllegalStateException below.
            holder = MsgViewHolderFactory.getViewHolderClass(viewType)
                    .getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException("can't create the message view holder", e);
        }
        holder.create(itemView);
        return new RowHolder(itemView, holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder rowHolder, int position) {
        // Recycled rows keep their holder and views, so bind must reset everything that varies
        // from one message to the next.
        rowHolder.holder.bind(getItem(position));
    }

    /** Replaces the row of the message with the same id, if it is shown. */
    public void updateMessage(IMMessage message) {
        // The loop does not stop at the first match: each row whose message isTheSame reports true
        // for gets the new object and a change notice.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isTheSame(message)) {
                data.set(i, message);
                notifyItemChanged(i);
            }
        }
    }
}
