/*
 * Shows a paged list of bean transactions, with a title-bar dropdown that filters by type: 0 all,
 * 1 income, 2 expense. selectedMenuType is sent with every query. selectedMenu is handed to the
 * popup so it can mark the current choice. menuShowing tracks whether the popup is open and drives
 * the arrow icon. Picking a filter resets to the first page, clears the adapter and reloads.
 * Responses reach the base class through onSuccess, and parseData turns them into
 * MiBeanRecordModel lists.
 */
package com.brirovo.owner.activity.tabme.property;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;

import com.ht.baselib.base.BaseAdapter;
import com.ht.htmanager.controller.command.Command;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.MiBeanAdapter;
import com.brirovo.owner.app.GlobalID;
import com.brirovo.owner.base.BaseListActivity;
import com.brirovo.owner.manager.MiBeanManager;
import com.brirovo.owner.model.CommonThrifParam;
import com.brirovo.owner.model.property.MiBeanMenuInfo;
import com.brirovo.owner.model.property.MiBeanRecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 米豆流水列表
 */
public class MiBeanListActivity extends BaseListActivity implements View.OnClickListener {

    /**
     * The popup is kept so a second tap on the title can dismiss it.
     */
    private PopupWindow popupWindow;
    private MiBeanMenuInfo selectedMenu;
    /**
     * The filter type sent with each query; 0 matches the popup's "all" entry.
     */
    private int selectedMenuType;
    /**
     * True while the popup is open; the title tap toggles on this flag.
     */
    private boolean menuShowing = false;

    @Override
    protected BaseAdapter createAdapter() {
        return newAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity(R.layout.activity_mi_bean_list, getString(R.string.mi_bean_in_out), savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setMiddleViewText(R.string.mi_bean_in_out);
        middleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The down arrow marks the menu as closed; setMiddleViewOnClick switches it to the up
        // arrow while the popup is open.
        middleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_title_triangle_down), null);
        setLeftViewText("");
    }

    @Override
    protected void initData() {
        PAGE_SIZE = 20;
        // Reuses the point-detail command id; here it is only passed into the CommonThrifParam of
        // each query.
        baseListCmdId = GlobalID.GET_POINT_DETAIL;
        selectedMenuType = 0;//默认查询所有
        // Built with type 0 and the "all" icon and label, so the popup marks "all" as checked the
        // first time it opens.
        selectedMenu = new MiBeanMenuInfo(selectedMenuType, R.mipmap.icon_circle_all, mContext.getString(R.string.mi_bean_menu_all));
        loadData();
    }

    @Override
    protected void setMiddleViewOnClick(View v) {
        if(menuShowing){
            menuShowing = false;
            if(null != popupWindow){
                popupWindow.dismiss();
            }
            // Dismissing also triggers the dismiss listener, which clears menuShowing again and
            // restores the down arrow.
            return;
        }
        menuShowing = true;
        middleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_title_triangle_up), null);
        // Anchored below rlParentView; the returned window is kept so the dismiss listener can be
        // attached and the title tap can close it.
        popupWindow = MiBeanMenuPopup.showMenuPopup(this, rlParentView, selectedMenu, new MiBeanMenuPopup.MenuSelectListener() {
            @Override
            public void onMenuItemSelected(PopupWindow popupWindow, MiBeanMenuInfo menuInfo) {
                selectedMenu = menuInfo;
                popupWindow.dismiss();
                selectedMenuType = selectedMenu.menuType;
                //刷新列表
                pageIndex = PAGE_INDEX_START;
                ((MiBeanAdapter)baseAdapter).clear(false);
                // pageIndex was reset to PAGE_INDEX_START and the adapter cleared first, so this
                // request fetches the first page with a dialog and old rows do not mix with the
                // new filter's rows.
                loadData();
            }
        });
        popupWindow.setOnDismissListener(null);
        // Runs however the popup closes, whether from a menu pick or a second title tap, so the
        // flag and arrow always match the popup's state.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                menuShowing = false;
                middleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_title_triangle_down), null);
            }
        });
    }

    protected MiBeanAdapter newAdapter() {
        return new MiBeanAdapter(this);
    }

    @Override
    public void loadData() {
        boolean showDialog = pageIndex == PAGE_INDEX_START;
        // Sends the current filter type, page size and page index; the dialog shows only for the
        // first page.
        MiBeanManager.queryTransactions(new CommonThrifParam(this, baseListCmdId, showDialog, this), selectedMenuType, PAGE_SIZE, pageIndex);
    }

    @Override
    public void onSuccess(Command cmd, Object rspObj) {
        super.onSuccess(cmd, rspObj);
    }

    @Override
    protected List<MiBeanRecordModel> parseData(Command cmd, Object rspObj) {
        List<MiBeanRecordModel> dataList = new ArrayList<MiBeanRecordModel>();
        if (rspObj != null) {
            // A non-null response is cast straight to a list of MiBeanRecordModel; a null response
            // yields an empty list.
            dataList.addAll((List<MiBeanRecordModel>) rspObj);
        }
        return dataList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected String getNoDataTipString() {
        return getResources().getString(R.string.mi_bean_list_nodata_tip);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }

}
