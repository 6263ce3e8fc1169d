/*
 * Keeps an adapter's list in step with note events posted on the default EventBus. When a note is
 * deleted, liked or replied to elsewhere, the matching item is found by id, then removed or
 * updated, and the adapter is refreshed. Call register before events are expected and unregister
 * when the owner goes away, because the bus keeps this object while it is registered. Each event
 * first resets the scratch fields items, itemIndex and currentItem, then findItem fills them from
 * the adapter's full list. The item's setters and its id getter are reached by reflection on
 * itemClass.
 */
package com.brirovo.owner.helper.note;

import com.ht.baselib.base.BaseAdapter;
import com.brirovo.owner.model.event.EventBusNotePrarams;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Item计数方式刷新
 */
public class ItemCountUpdater<T> {

    private BaseAdapter adapter;
    private List<T> items;
    /**
     * Position of the matched item in items. clearCurrent sets it to -1, and it stays -1 when no
     * item has the id.
     */
    private int itemIndex;
    private T currentItem;

    /**
     * Reflection target. The item type needs public getId() returning an int or Integer,
     * setCommentCount(int), setPraiseCount(int), setMyPraise(boolean) and an accessible
     * no-argument constructor.
     */
    private Class<T> itemClass;

    public ItemCountUpdater(BaseAdapter adapter, Class<T> itemClass) {
        this.adapter = adapter;
        this.itemClass = itemClass;
    }

    /*
     * 注册EventBus
     */
    public void register() {
        EventBus.getDefault().register(this);
    }

    /*
     * 反注册EventBus
     * */
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /*
     * 列表Item计数发生改变时的响应
     * 更新相应的Item数据后都需要通知适配器刷新
     *
     * @param params 数据的响应模型类
     */
    public void onEventMainThread(EventBusNotePrarams params) {

        if (params == null) {
            return;
        }

        if (adapter == null) {
            return;
        }

        try {
            // The three setters are looked up before the switch. If any one is missing, the
            // exception falls into the catch and no event type is handled at all.
            Method setCommentCount = itemClass.getMethod("setCommentCount", int.class);
            Method setPraiseCount = itemClass.getMethod("setPraiseCount", int.class);
            Method setMyPraise = itemClass.getMethod("setMyPraise", boolean.class);

            currentItem = itemClass.newInstance();

            switch (params.eventType) {
                case EventBusNotePrarams.TYPE_DELETE:
                    clearCurrent();
                    findItem(params.postId);

                    // The bounds check covers the not-found case, where clearCurrent left
                    // itemIndex at -1.
                    if (items != null && itemIndex >= 0 && itemIndex < items.size()) {
                        items.remove(itemIndex);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case EventBusNotePrarams.TYPE_PRAISE_CHANGED:
                    clearCurrent();
                    findItem(params.postId);

                    if (currentItem != null) {
                        setPraiseCount.invoke(currentItem, params.newPraiseCount);
                        setMyPraise.invoke(currentItem, params.praisedIt);
                        adapter.notifyDataSetChanged();
                    }

                    break;
                case EventBusNotePrarams.TYPE_REPLY_CHANGED:
                    clearCurrent();
                    findItem(params.postId);

                    if (currentItem != null) {
                        setCommentCount.invoke(currentItem, params.newReplyCount);
                        adapter.notifyDataSetChanged();
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *  取出适配器的列表，并且获得index，用于对相应的item对象进行操作
     */
    private void findItem(int postId) {
        // Scans from the start and stops at the first item whose getId() equals postId. The result
        // is unboxed, so a null id throws inside the per-item try; it is printed and the scan
        // moves on to the next item.
        @SuppressWarnings("unchecked")
        List<T> all = (List<T>) adapter.getAllItem();
        items = all;
        if ((all != null)) {
            int length = all.size();
            for (int i = 0; i < length; i++) {
                T item = all.get(i);
                try {
                    Method getId = itemClass.getMethod("getId");
                    if (item != null && (Integer) getId.invoke(item) == postId) {
                        currentItem = item;
                        itemIndex = i;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 清空缓存数据
     */
    private void clearCurrent() {

        items = null;
        itemIndex = -1;
        currentItem = null;
    }
}
