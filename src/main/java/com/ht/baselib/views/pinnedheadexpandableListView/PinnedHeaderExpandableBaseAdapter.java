/*
 * Base adapter for a pinned-header expandable list: it keeps its own copy of the group items, a
 * per-group click-status cache, and a reference to the list view whose groups it may collapse.
 * Each structural mutator first calls adjustGroupStatusMap with a ceiling position, which
 * collapses and forgets every group above it, then edits the list and optionally calls
 * notifyDataSetChanged. Subclasses supply counts and views, and getHeaderState relies on their
 * getChildrenCount.
 */
package com.ht.baselib.views.pinnedheadexpandableListView;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PinnedHeaderExpandableListView基础适配器类.
 *
 * @param <T> 元素的类型
 */
public abstract class PinnedHeaderExpandableBaseAdapter<T> extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {

    protected List<T> list;
    protected Context mContext;
    protected LayoutInflater layoutInflater;
    protected PinnedHeaderExpandableListView listView;

    /**
     * Maps group position to the status stored by setGroupClickStatus; positions with no entry
     * read back as 0.
     */
    private SparseIntArray groupStatusMap = new SparseIntArray();

    public PinnedHeaderExpandableBaseAdapter(Context context,
                                             PinnedHeaderExpandableListView listView) {
        this(context, null, listView);
    }

    public PinnedHeaderExpandableBaseAdapter(Context context, List<T> list,
                                             PinnedHeaderExpandableListView listView) {
        // The given list is copied, so later edits to the caller's list do not reach the adapter;
        // null gives an empty list.
        this.list = list == null ? new ArrayList<T>()
                : new ArrayList<T>(list);
        this.mContext = context;
        this.listView = listView;
        layoutInflater = LayoutInflater.from(context);
    }

    public void clear() {
        clear(true);
    }

    public void clear(boolean autoNotify) {
        // The ceiling 0 collapses and forgets every group above position 0 before the items are
        // dropped.
        adjustGroupStatusMap(0);
        list.clear();
        if (autoNotify) {
            notifyDataSetChanged();
        }
    }

    public void add(T t) {
        add(t, true);
    }

    public void add(T t, boolean autoNotify) {
        // With 3 items the ceiling is 4, so only groups with positions above 4 are collapsed and
        // forgotten.
        adjustGroupStatusMap(list.size() + 1);
        list.add(t);
        if (autoNotify) {
            notifyDataSetChanged();
        }
    }

    public void addAll(List<T> list) {
        addAll(list, true);
    }

    public void addAll(List<T> list, boolean autoNotify) {
        adjustGroupStatusMap(this.list.size() + list.size());
        this.list.addAll(list);
        if (autoNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * If src_item is absent, indexOf yields -1 and list.set throws IndexOutOfBoundsException.
     */
    public void set(T src_item, T des_item) {
        set(list.indexOf(src_item), des_item);
    }

    public void set(int position, T item) {
        set(position, item, true);
    }

    public void set(int position, T item, boolean autoNotify) {
        // Unlike add or remove, this leaves group expansion and stored statuses untouched.
        list.set(position, item);
        if (autoNotify) {
            notifyDataSetChanged();
        }
    }

    public void remove(T item) {
        remove(item, true);
    }

    public void remove(T item, boolean autoNotify) {
        // The ceiling is computed before removal, so with 5 items only groups above position 4 are
        // reset.
        adjustGroupStatusMap(list.size() - 1);
        list.remove(item);
        if (autoNotify) {
            notifyDataSetChanged();
        }
    }

    public void remove(int position) {
        remove(position, true);
    }

    public void remove(int position, boolean autoNotify) {
        adjustGroupStatusMap(list.size() - 1);
        list.remove(position);
        if (autoNotify) {
            notifyDataSetChanged();
        }
    }

    public void replaceAll(List<T> list) {
        replaceAll(list, true);
    }

    public void replaceAll(List<T> list, boolean autoNotify) {
        adjustGroupStatusMap(0);
        this.list.clear();
        this.list.addAll(list);
        if (autoNotify) {
            notifyDataSetChanged();
        }
    }

    public List<T> getAllItem() {
        return list;
    }

    /**
     * Hook for subclasses to reset groups beyond maxGroupPosition before they change group data.
     */
    protected void beforeGroupDataChange(int maxGroupPosition) {
        adjustGroupStatusMap(maxGroupPosition);
    }

    /**
     * 根据组和子项位置返回固定头的状态值.
     */
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // Returns 2 on a group's last child, 0 on a collapsed group row (childPosition -1), else
        // 1. A group with no children has childCount - 1 = -1, so its row returns 2 even when
        // collapsed.
        final int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1
                && !listView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }
    }

    public final void adjustGroupStatusMap(int maxGroupPosition) {
        if (groupStatusMap != null) {
            for (int i = 0; i < groupStatusMap.size(); i++) {
                int groupPosition = groupStatusMap.keyAt(i);
                if (groupPosition > maxGroupPosition) {
                    // Groups are collapsed in the list view in a first pass, before their entries
                    // are removed from the map.
                    listView.collapseGroup(groupPosition);
                }
            }
            // 倒序遍历，删除时不会跳过后面的元素
            for (int i = groupStatusMap.size() - 1; i >= 0; i--) {
                if (groupStatusMap.keyAt(i) > maxGroupPosition) {
                    groupStatusMap.removeAt(i);
                }
            }
        }
    }

    /**
     * 添加状态到临时缓存中
     *
     * @param groupPosition 展开后的组位置
     * @param status        分组单击事件后触发的结果
     */
    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        groupStatusMap.put(groupPosition, status);
    }

    /**
     * 读取暂存中的状态值
     *
     * @param groupPosition 根据组位置读取状态
     * @return 取得展开的状态后，取得状态值.
     */
    @Override
    public int getGroupClickStatus(int groupPosition) {
        // Falls back to 0 for any group that has no stored status.
        return groupStatusMap.get(groupPosition, 0);
    }
}
