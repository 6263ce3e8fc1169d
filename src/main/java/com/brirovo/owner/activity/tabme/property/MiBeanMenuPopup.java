/*
 * Builds and shows a full-screen popup listing three transaction filters, with the caller's
 * current type marked as checked. A tapped entry is checked in the adapter, then passed to the
 * listener together with the popup, so the caller chooses when to dismiss. The method returns the
 * popup so the caller can attach a dismiss listener and close it later.
 */
package com.brirovo.owner.activity.tabme.property;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brirovo.owner.R;
import com.brirovo.owner.adapter.MiBeanMenuAdapter;
import com.brirovo.owner.model.property.MiBeanMenuInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 米豆流水筛选菜单弹窗
 */
public class MiBeanMenuPopup {

    public static PopupWindow showMenuPopup(final Context context, View parent,
                                            final MiBeanMenuInfo currentMenuInfo, final MenuSelectListener menuSelectListener) {
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_popwindow_select, null);

        // MATCH_PARENT in both directions covers the screen below the anchor, and the true
        // argument makes the popup focusable.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // A non-null background is what PopupWindow needs on older platform versions to close on
        // the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        ListView listView = (ListView) contentView.findViewById(R.id.lv_content);
        List<MiBeanMenuInfo> list = new ArrayList<MiBeanMenuInfo>();
        // Types 0, 1 and 2 are the values MiBeanListActivity sends as selectedMenuType, so these
        // must stay in step with its queries.
        list.add(new MiBeanMenuInfo(0, R.mipmap.icon_circle_all, context.getString(R.string.mi_bean_menu_all)));
        list.add(new MiBeanMenuInfo(1, R.mipmap.icon_circle_add, context.getString(R.string.mi_bean_menu_inconme)));
        list.add(new MiBeanMenuInfo(2, R.mipmap.icon_circle_cut, context.getString(R.string.mi_bean_menu_expenditure)));

        final MiBeanMenuAdapter adapter = new MiBeanMenuAdapter(context, list);
        listView.setAdapter(adapter);
        // A null current menu skips the check mark.
        if (currentMenuInfo != null) {
            adapter.setCheckedMenuType(currentMenuInfo.menuType);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (menuSelectListener != null) {
                    Object item = parent.getItemAtPosition(position);
                    if (item != null && item instanceof MiBeanMenuInfo) {
                        // The check mark is updated before the callback, in case the caller keeps
                        // the popup open.
                        adapter.setCheckedMenuType(((MiBeanMenuInfo) item).menuType);
                        menuSelectListener.onMenuItemSelected(popupWindow, (MiBeanMenuInfo) item);
                    }
                } else {
                    // With no listener, a tap only closes the popup.
                    popupWindow.dismiss();
                }
            }
        });

        // With a null parent, the popup is built and returned but never shown.
        if (parent != null) {
            popupWindow.showAsDropDown(parent, 0, 0);
        }

        return popupWindow;
    }

    /**
     * Receives the popup along with the chosen entry, so the handler can dismiss the popup itself.
     */
    public interface MenuSelectListener {
        public void onMenuItemSelected(PopupWindow popupWindow, MiBeanMenuInfo menuInfo);
    }

}
