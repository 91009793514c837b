/*
 * Base ListView adapter that holds a list of items and turns each one into a row through the
 * subclass's convert callback. Rows are built and recycled through ViewHolder.obtain, using the
 * layout the subclass names. The layout id is read once in getViewTypeCount and reused by every
 * getView call, and setItems swaps the list and refreshes the view.
 */
package com.dalretec.rabbitapp.base;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * listView 适配器
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private List<T> items;

    protected Context context;

    public BaseListAdapter(Context context, List<T> items) {
        this.items = items;
        this.context = context;
    }

    public abstract int getLayoutId();

    private int layoutId;

    @Override
    public int getViewTypeCount() {
        // The row layout is cached here because ListView asks for the view-type count when the
        // adapter is attached, before any getView call. getView then passes this cached id to
        // ViewHolder.obtain.
        layoutId = getLayoutId();
        return super.getViewTypeCount();
    }

    @Override
    public int getCount() {
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.obtain(context, convertView, layoutId);
        convert(viewHolder, position, getItem(position));
        return viewHolder.getConvertView();
    }


    /**
     * 更换数据
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();

    }

    public List<T> getItems() {
        return items;
    }

    public abstract void convert(ViewHolder holder, int position, T t);

    /**
     * 延迟一秒后滚动到指定位置
     */
    public void scrollToPosition(final ListView listView, final int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The bound is checked when the runnable runs, a second later, against whatever
                // list is held at that moment.
                if (position < items.size()) {
                    listView.setSelection(position);
                }
            }
        }, 1000);

    }
}
