package com.ht.baselib.base;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表Adapter基类，数据在list中（构造时复制传入的列表）。
 * 修改数据的方法随即刷新列表；add、clear、replaceAll带boolean参数时由它决定是否刷新。
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    protected Context mContext;
    protected List<T> list;
    protected LayoutInflater layoutInflater;

    public BaseAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.list = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getAllItem() {
        return list;
    }

    public void add(T item) {
        add(item, true);
    }

    public void add(T item, boolean isNotify) {
        list.add(item);
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public void addAll(List<T> items) {
        addAll(items, false);
    }

    /** @param isReplace 为true时先清空原有数据 */
    public void addAll(List<T> items, boolean isReplace) {
        if (!(isReplace && items == list)) {
            if (isReplace) {
                list.clear();
            }
            if (items != null) {
                list.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    /** 用oldItem所在位置放入newItem，oldItem不在列表中时不变 */
    public void set(T oldItem, T newItem) {
        int index = list.indexOf(oldItem);
        if (index >= 0) {
            list.set(index, newItem);
            notifyDataSetChanged();
        }
    }

    public void remove(T item) {
        list.remove(item);
        notifyDataSetChanged();
    }

    /** 以items替换全部数据 */
    public void replaceAll(List<T> items) {
        replaceAll(items, true);
    }

    public void replaceAll(List<T> items, boolean isNotify) {
        if (items != list) {
            list.clear();
            if (items != null) {
                list.addAll(items);
            }
        }
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        clear(true);
    }

    public void clear(boolean isNotify) {
        list.clear();
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
