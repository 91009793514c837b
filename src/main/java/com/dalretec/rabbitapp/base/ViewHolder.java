/*
 * Holds one inflated row view for list adapters and caches lookups of its child views by id, so a
 * recycled row skips both inflation and repeated findViewById searches. The holder is stored as
 * the row view's tag, which is how obtain gets it back from a convertView. Each setter returns the
 * holder so calls can be chained.
 */
package com.dalretec.rabbitapp.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * listView 通用ViewHolder
 */
public class ViewHolder {
    private SparseArray<View> views;
    private View convertView;

    public ViewHolder(Context context, int layoutId) {
        this.views = new SparseArray<>();
        // The row is inflated with a null parent, so the layout root's params are not applied
        // against the list. setTag links the view back to this holder for obtain.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, null);
        convertView.setTag(this);
    }

    public static ViewHolder obtain(Context context, View convertView, int layoutId) {
        // holder复用
        return convertView == null ? new ViewHolder(context, layoutId) : (ViewHolder) convertView.getTag();
    }

    /**
     * 根据ID查找控件
     */
    public <T extends View> T findViewById(int id) {
        // The first lookup of an id searches the row view, and later lookups of that id come from
        // the SparseArray.
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * 设置内容
     */
    public ViewHolder setText(int id, String string) {
        ((TextView) findViewById(id)).setText(string);
        return this;
    }

    public ViewHolder setTextResource(int id, int resid) {
        ((TextView) findViewById(id)).setText(resid);
        return this;
    }

    public ViewHolder setTextColor(int id, int color) {
        ((TextView) findViewById(id)).setTextColor(color);
        return this;
    }

    /**
     * 设置监听
     */
    public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
        return this;
    }

    /**
     * 设置背景
     */
    public ViewHolder setBackgroundResource(int id, int resid) {
        findViewById(id).setBackgroundResource(resid);
        return this;
    }

    public ViewHolder setBackgroundColor(int id, int color) {
        findViewById(id).setBackgroundColor(color);
        return this;
    }

    /**
     * 设置可见
     */
    public ViewHolder setVisibility(int id, boolean visible) {
        // False maps to GONE, so the hidden view also gives up its space in the layout.
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 设置图片
     */
    public ViewHolder setImageResource(int id, int drawableRes) {
        ((ImageView) findViewById(id)).setImageResource(drawableRes);
        return this;
    }
}
