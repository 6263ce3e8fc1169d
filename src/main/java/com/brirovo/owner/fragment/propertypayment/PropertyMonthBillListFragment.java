/*
 * Shows a paged list of one house's monthly property bills, with a header showing the total unpaid
 * amount that opens a pay-all screen. The base list fragment drives loading: loadData sends a
 * paged request for the house read from the arguments, and parseData turns the response into
 * MonthBillInfo rows. On the first page it also fills the header total. Tapping a row opens the
 * bill detail and records a statistic by pay state. An EventBus subscription, kept from onCreate
 * to onDestroy, reloads the list after a successful payment in the detail screen.
 */
package com.brirovo.owner.fragment.propertypayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.utils.ActivityUtil;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.views.pulltorefresh.PullAndUpToRefreshView;
import com.ht.htmanager.controller.command.Command;
import com.ht.htmanager.controller.model.ErrorModel;
import com.brirovo.owner.R;
import com.brirovo.owner.activity.tabhome.PropertyMonthBillDetailActivity;
import com.brirovo.owner.activity.tabhome.PropertyPayAllActivity;
import com.brirovo.owner.adapter.bill.MonthBillAdapter;
import com.brirovo.owner.base.BaseListFragment;
import com.brirovo.owner.util.AppUtils2;
import com.brirovo.owner.manager.StatReporter;
import com.brirovo.owner.manager.OwnerServiceCommands;
import com.brirovo.owner.model.MonthBillInfo;
import com.brirovo.owner.model.event.MainParamEvent;
import com.brirovo.owner.model.region.RegionInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertyMonthBillListFragment extends BaseListFragment implements View.OnClickListener,AdapterView.OnItemClickListener {

    @Bind(R.id.pullAndUpToRefreshView)
    PullAndUpToRefreshView pullAndUpToRefreshView;
    @Bind(R.id.iv_nodata_tip)
    TextView ivNodataTip;
    @Bind(R.id.btn_nodata_to_do)
    Button btnNodataToDo;
    @Bind(R.id.nodata_tips)
    RelativeLayout nodataTips;
    @Bind(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    /**
     * House whose bills are listed; filled lazily from the arguments on the first load, or
     * replaced by setRegionInfo.
     */
    private RegionInfo regionInfo;

    /**
     * Header views created in setupHeaderView; parseData writes to them, so they must exist before
     * the first page is parsed.
     */
    LinearLayout payAllLayout;
    TextView noPaySumText;

    @Override
    protected BaseAdapter createAdapter() {
        return newAdapter();
    }

    @Override
    protected void onItemClickEvent(Object data) {
        MonthBillInfo info = (MonthBillInfo) data;
        openBillDetail(info);
    }

    /**
     * Stores the region in the arguments under the key that loadData reads back on its first call.
     */
    public static PropertyMonthBillListFragment newInstance(RegionInfo regionInfo) {
        PropertyMonthBillListFragment frgment=new PropertyMonthBillListFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("bundle_key_curr_regioninfo", regionInfo);
        frgment.setArguments(bundle);
        return frgment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates the layout into mMainView, which ButterKnife then binds; the fields above are
        // usable only after this.
        initFragment(inflater, R.layout.fragment_property_month_bill_list,"");
        ButterKnife.bind(this, mMainView);

        return mMainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Starts the first load only once the activity exists, because loadData and the request
        // use getActivity().
        super.onActivityCreated(savedInstanceState);
        refreshData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; they are bound again when onCreateView runs next.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initViews() {
        super.initViews();

        baseListview.setEmptyView(null);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivNodataTip.getLayoutParams();
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.topMargin = LocalDisplay.dp2px(50);
        ivNodataTip.setLayoutParams(lp);
        baseListview.setEmptyView(llEmptyView);
        baseListview.setDividerHeight(0);
        setupHeaderView();
    }

    @Override
    protected void initData() {
        // Records one statistic each time the list is initialised; it does not load data.
        StatReporter.reportAction(System.currentTimeMillis(),"wy-wyjf-zd-list",getActivity());
    }

    protected MonthBillAdapter newAdapter() {
        MonthBillAdapter adapter = new MonthBillAdapter(getActivity());
        return adapter;
    }

    @Override
    public void loadData(boolean isFreshData) {
        if (regionInfo == null) {
            PAGE_SIZE = 6;
            regionInfo = (RegionInfo) getArguments().getSerializable("bundle_key_curr_regioninfo");
        }

        // Asks for bills with pay status 0 through 3, the same values openBillDetail branches on.
        JSONArray array = new JSONArray();
        array.put(0);
        array.put(1);
        array.put(2);
        array.put(3);
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("houseId", regionInfo.getHouseId());
        map.put("currentPage", pageIndex);
        map.put("pageSize", PAGE_SIZE);
        map.put("payStatus", array);
        // The boolean is true only for the first page, letting the command treat a fresh load
        // differently from loading more.
        OwnerServiceCommands.getMyMonthBills(map,getActivity(),
                                             pageIndex== PAGE_INDEX_START,
                                             BASE_LIST_CMD_ID, this);
    }


    @Override
    protected List<MonthBillInfo> parseData(Command command, Object data) {
        List<MonthBillInfo> list=new ArrayList();

        if (null != data && data instanceof Map) {
            try {
                Map<String, Object> map = (Map<String, Object>) data;
                // The server sends the bills and the totals as JSON strings inside the map, so
                // each is parsed separately.
                JSONArray array = new JSONArray((String) (map.get("monthBills")));
                list = MonthBillInfo.parseList(array);
                // Totals are read only on the first page, so loading more pages leaves the header
                // as it was.
                if(pageIndex == PAGE_INDEX_START){
                    JSONObject jsonObject = new JSONObject((String) map.get("totalMonthBill"));
                    int showMoney = jsonObject.getInt("showMoney");
                    int showOverdueMoney = jsonObject.getInt("showOverdueMoney");
                    // Example: showMoney 120 plus showOverdueMoney 30 gives 150, so the header
                    // shows and reads the currency sign plus formatMoney(150). A sum of 0 or less
                    // hides the pay-all row.
                    int amount = showMoney + showOverdueMoney;
                    payAllLayout.setVisibility(amount>0?View.VISIBLE:View.GONE);
                    noPaySumText.setText(getString(R.string.rmb_logo)+ AppUtils2.formatMoney(amount));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return list;
    }


    @Override
    protected String getNoDataTipString() {

        return getString(R.string.has_no_pay_message);
    }

    @Override
    protected String getNoDataBtnString() {
        return null;
    }



    /**
     * Opens the detail for the row's month, pay state and house, then records a statistic chosen
     * by pay state. States other than 0 to 3 open the detail but record nothing.
     */
    protected void openBillDetail( MonthBillInfo info) {
        ActivityUtil.startActivity(getActivity(), PropertyMonthBillDetailActivity.createIntentWithPayState(getActivity(), info.getMonth(), info.getPayState(), regionInfo.getHouseId()));
        switch (info.getPayState()) {
            case 0:
                StatReporter.reportAction(System.currentTimeMillis(),"wy-wyjf-zd-wjf",getActivity());
                break;
            case 1:
                StatReporter.reportAction(System.currentTimeMillis(),"wy-wyjf-zd-yjf",getActivity());
                break;
            case 2:
                StatReporter.reportAction(System.currentTimeMillis(),"wy-wyjf-zd-khz",getActivity());
                break;
            case 3:
                StatReporter.reportAction(System.currentTimeMillis(),"wy-wyjf-zd-sdz",getActivity());
                break;
            default:
                break;
        }
    }
    /**
     * The header is inflated with no parent and added to the list, so it scrolls with the rows and
     * shifts their positions by one. The pay-all row starts visible until the first page's totals
     * decide.
     */
    private void setupHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_month_bill_list_headerview, null);
        payAllLayout = (LinearLayout) headerView.findViewById(R.id.ll_pay_all);
        noPaySumText = (TextView) headerView.findViewById(R.id.tv_no_pay_sum);

        payAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads regionInfo when clicked, so a region changed through setRegionInfo is
                // used.
                ActivityUtil.startActivityByAnim(getActivity(), PropertyPayAllActivity.createIntent(getActivity(), regionInfo));
            }
        });
        payAllLayout.setVisibility(View.VISIBLE);
        baseListview.addHeaderView(headerView);
    }

    /**
     * Replaces the house and reloads. Because regionInfo is now non-null, loadData will not read
     * the arguments or reset the page size.
     */
    public void setRegionInfo(RegionInfo regionInfo){
        this.regionInfo=regionInfo;
        refreshData();
    }


    public void onEventMainThread(MainParamEvent event) {
        // Reacts only to a pay_result event from the bill detail screen whose handleResult is 1;
        // other events are ignored.
        if (event.paramsBean != null && "pay_result".equals(event.paramsBean.getDealType()) && PropertyMonthBillDetailActivity.TAG.equals(event.paramsBean.getObjectId())) {
            if (event.paramsBean.getHandleResult() == 1) {
                refreshData();
            }
        }
    }
    @Override
    public void onSuccess(Command cmd, Object obj) {
        super.onSuccess(cmd, obj);
        // Only the list command's reply re-shows the list container and the no-data area.
        if(null!=cmd && cmd.getId()==baseListCmdId){
            pullAndUpToRefreshView.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Command cmd) {
        // Returns before touching views if the fragment is detached or its activity is closing.
        if(getActivity()==null || getActivity().isFinishing()){
            return;
        }
        super.onFailure(cmd);
        if(null!=cmd && cmd.getId()==baseListCmdId){
            pullAndUpToRefreshView.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.VISIBLE);
            Object obj = cmd.getRspObject();
            if (obj != null && obj instanceof ErrorModel) {
                ErrorModel errorModel = (ErrorModel) obj;
                if (errorModel != null) {
                    // Any one of these three error codes makes the app show its cancel dialog.
                    if (errorModel.getBusCode() == 1970001 || errorModel.getMsgCode() == 408 || errorModel.getMsgCode() == 401) {
                        AppUtils2.showCancelDialog(getActivity());
                    }
                }
            }
        }
    }


}
