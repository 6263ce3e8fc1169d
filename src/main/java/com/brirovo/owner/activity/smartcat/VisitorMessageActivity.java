/*
 * Shows the paged list of ring records for one device, whose id comes from the launching intent,
 * and lets the user select and delete them. Queries and deletes go out through mIcvssInstance.
 * Their replies come back through SmartCatManager, which calls onSuccess or onFailure, and the
 * reply's "method" field tells list replies from delete replies. Listeners are registered in
 * initData before the first loadData and removed in onDestroy. After a delete succeeds, the screen
 * leaves selection mode and reloads.
 */
package com.brirovo.owner.activity.smartcat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.views.dialog.CustomDialog;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.smartcat.VisitorAdapter;
import com.brirovo.owner.helper.DeviceSpStore;
import com.brirovo.owner.manager.SmartCatManager;
import com.brirovo.owner.model.VisitorInfo;
import com.brirovo.owner.model.event.EventParamWrapper;
import com.brirovo.owner.model.smartcat.SmartCatMissedCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

/**
 * 访客消息
 */
public class VisitorMessageActivity extends BaseAlarmAndVisitActivity implements VisitorAdapter.VisitorSelectionListener {

    /**
     * Created in initViews. It is shown while a delete request is pending and dismissed by the
     * delete branch of onSuccess or onFailure.
     */
    private CustomDialog loadingDialog;

    /**
     * Device id taken from the "bid" extra. It is used for list queries, deletes and clearing the
     * missed-call flag, and it stays null if the extra is absent.
     */
    private String bid;
    private String nickname;

    /**
     * Serves both as the SmartCatManager listener key and as the value matched against a reply's
     * "method" field. getNetworkMethodStr also hands it to the base class.
     */
    private final String ringListMethod = "ringlist";
    private final String delRingMethod = "delring";

    @Override
    protected BaseAdapter createAdapter() {
        // Built through newAdapter, which is protected and can be overridden to supply a different
        // VisitorAdapter.
        return newAdapter();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the two listeners added in initData, so SmartCatManager stops calling back
        // into this activity once it is destroyed.
        super.onDestroy();
        //取消消息监听
        SmartCatManager.getInstance().removeListener(delRingMethod, this);
        SmartCatManager.getInstance().removeListener(ringListMethod, this);
    }

    @Override
    protected void deleteSelected() {
        // The selected items are keyed by ring id, and those keys become the rid array sent to
        // deleteRings.
        HashMap<String, VisitorInfo> items = ((VisitorAdapter) baseAdapter).getSelectedItems();
        // With nothing selected, only a toast is shown and no request or dialog follows.
        if (items == null || items.size() == 0) {
            CustomToast.showToast(VisitorMessageActivity.this, getString(R.string.choose_visitor));
            return;
        }

        String[] rids = new String[items.size()];
        items.keySet().toArray(rids);
        mIcvssInstance.deleteRings(bid, rids, 0);
        // The success reply arrives in onSuccess with method "delring". That branch dismisses the
        // dialog, leaves selection mode and reloads the list.
        SmartCatManager.getInstance().waitResponse(delRingMethod, this);
        loadingDialog.show();
    }

    @Override
    protected void initViews() {
        super.initViews();

        setLeftViewText(R.string.visitor_record);

        // Must be created before deleteSelected, onSuccess or onFailure use it, which initViews
        // ensures by running first.
        loadingDialog = CustomDialog.newLoadingInstance(VisitorMessageActivity.this);
        loadingDialog.setContent(getString(R.string.cat_conn_wait));
    }

    @Override
    protected void initData() {
        // Registering both listeners before loadData ensures the first "ringlist" reply is
        // delivered to this activity.
        super.initData();

        //添加消息监听
        SmartCatManager.getInstance().addListener(delRingMethod, this);
        SmartCatManager.getInstance().addListener(ringListMethod, this);

        // Both extras are written by newIntent. The nickname becomes the adapter's header text.
        bid = getIntent().getStringExtra("bid");
        nickname = getIntent().getStringExtra("nickname");
        ((VisitorAdapter) baseAdapter).setHeaderText(nickname);
        ((VisitorAdapter) baseAdapter).setSelectionListener(this);

        // 清除对应设备ID的未读标记
        if (bid != null) {
            // Tells subscribers to clear the red point for this device, with event code 3, and
            // persists the "smart_cat_missed_call" flag as false for the same id.
            SmartCatMissedCall call = new SmartCatMissedCall();
            call.clearRedPoint = true;
            call.deviceId = bid;
            EventBus.getDefault().post(new EventParamWrapper<SmartCatMissedCall>(call, 3));
            DeviceSpStore.saveDeviceFlag("smart_cat_missed_call", bid, false, true);
        }
        loadData();
    }

    @Override
    public void loadData() {
        // The first page uses endTime 0. Later pages use the last loaded item's ring time, so a
        // last ringTime of 1500 gives 1500. When ifFirst is false the adapter must hold at
        // least one item, because getCount() - 1 is the index read.
        if (ifFirst) {
            endTime = 0;
        } else {
            endTime = ((VisitorAdapter)baseAdapter).getItem(((VisitorAdapter)baseAdapter).getCount() - 1).getRingTime();
        }
        // startTime and PAGE_SIZE come from the base class; the reply is routed back by the
        // waitResponse call below.
        mIcvssInstance.queryRingList(bid, startTime, endTime, PAGE_SIZE);
        SmartCatManager.getInstance().waitResponse(ringListMethod, this);
    }

    protected VisitorAdapter newAdapter() {
        return new VisitorAdapter(VisitorMessageActivity.this);
    }

    @Override
    protected List<VisitorInfo> parseData(JSONObject object) {
        // If "rings" is missing or is not an array, the exception is swallowed and an empty list
        // is returned.
        List<VisitorInfo> dataList = new ArrayList<>();
        try {
            dataList = VisitorInfo.parseList(object.getJSONArray("rings"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataList;
    }

    @Override
    protected String getNetworkMethodStr() {
        return ringListMethod;
    }

    @Override
    protected String getNoDataTipString() {
        return getString(R.string.no_visitor_message);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }

    //成功回调函数
    @Override
    public void onSuccess(JSONObject object) {
        // A null reply is ignored entirely, including the base-class handling.
        if (object != null) {
            // The base class sees every non-null reply first. Only an exact "delring" method then
            // gets delete-specific handling.
            super.onSuccess(object);
            try {
                String method = object.getString("method");

                if (method.equals(delRingMethod)) {
                    loadingDialog.dismiss();
                    // Clicking the right title button while it reads "cancel" turns selection mode
                    // off and clears the selection. refreshData then reloads the list without the
                    // deleted rings.
                    tvTitlebarRight.performClick();
                    refreshData();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(JSONObject object) {
        // Unlike onSuccess, the base class is called even when the reply is null.
        super.onFailure(object);
        if (object != null) {
            try {
                if (!object.has("method")) {
                    return;
                }
                String method = object.getString("method");
                if (StringUtils.isBlank(method)) {
                    return;
                }
                // This uses a prefix match, so any method beginning with "delring" closes the
                // dialog. onSuccess requires the exact name.
                if (method.startsWith(delRingMethod)) {
                    //关闭对话框
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Drives the choose-all toggle. It is reset to false each time selection mode is entered, so
     * the first press selects all.
     */
    private boolean allChosen = false;

    @Override
    public void onClick(View v) {

        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_titlebar_right:
                // The button text is the mode state: "cancel" means selection mode is on, so this
                // press leaves it, hides the bottom bar and clears the selection.
                if (getString(R.string.cancel).equals(tvTitlebarRight.getText().toString())) {

                    tvTitlebarRight.setText(getString(R.string.cat_capture_title_right));
                    rlBottom.setVisibility(View.GONE);
                    viewDivider.setVisibility(View.GONE);
                    ((VisitorAdapter) baseAdapter).setSelectionMode(false);
                    ((VisitorAdapter) baseAdapter).getSelectedItems().clear();
                } else {
                    allChosen = false;
                    tvChooseAll.setText(R.string.choose_all);
                    ((VisitorAdapter) baseAdapter).setSelectionMode(true);
                    tvTitlebarRight.setText(getString(R.string.cancel));
                    rlBottom.setVisibility(View.VISIBLE);
                    viewDivider.setVisibility(View.VISIBLE);
                }
                // Needed so rows redraw with or without their selection controls after the mode
                // change.
                baseAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_choose_all:
                if (allChosen) {
                    ((VisitorAdapter) baseAdapter).clearSelection();
                    tvChooseAll.setText(R.string.choose_all);
                } else {
                    ((VisitorAdapter) baseAdapter).selectAll();
                    tvChooseAll.setText(R.string.unselect_all);
                }
                // Flips after each press. For example, false selects all and becomes true, and the
                // next press clears and returns it to false.
                allChosen = !allChosen;
                break;
            default:
                break;
        }
    }


    /**
     * Empty, so allChosen changes only through the choose-all button and entering selection mode,
     * not through individual row taps.
     */
    @Override
    public void onSelectionChanged(boolean isAllChanged) {
    }

    /**
     * Puts in the two extras that initData reads back.
     */
    public static Intent newIntent(Context ctx, String bid, String nickname) {
        Intent intent = new Intent(ctx, VisitorMessageActivity.class);
        intent.putExtra("bid", bid);
        intent.putExtra("nickname", nickname);
        return intent;
    }
}
