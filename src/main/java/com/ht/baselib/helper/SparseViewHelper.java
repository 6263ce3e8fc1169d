package com.ht.baselib.helper;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表项子控件缓存：子控件按id存在itemView的tag里的SparseArray中，复用时不再findViewById
 */
public class SparseViewHelper {

    @SuppressWarnings("unchecked")
    public static <T extends View> T getView(View itemView, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) itemView.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            itemView.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = itemView.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
